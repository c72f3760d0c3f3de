// Stands in for emoji2's EmojiEditTextHelper.
package textinput;

public class EditTextHelper {
    public EditTextHelper(android.widget.EditText editText) {
    }
}
