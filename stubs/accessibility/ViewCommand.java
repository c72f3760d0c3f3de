// Stands in for Material's swipe-dismiss accessibility action.
package accessibility;

public interface ViewCommand {
    boolean onSwipeStart(android.view.View view);
}
