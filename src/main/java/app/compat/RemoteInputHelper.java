/*
 * Holds remote input settings, checks at construction that editing choices before sending requires
 * free-form input, and turns the settings into a platform RemoteInput, applying each one only on
 * releases that support it.
 */
package app.compat;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the settings of a remote input and builds the platform {@link android.app.RemoteInput RemoteInput} from them.
 */
public final class RemoteInputHelper {
    public final String resultKey;
    public final CharSequence label;
    public final CharSequence[] choices;
    public final boolean allowFreeFormInput;
    public final int editChoicesBeforeSending;
    public final Bundle extras;
    public final Set allowedDataTypes;

    
    public RemoteInputHelper(String resultKey, CharSequence label, CharSequence[] choices, boolean allowFreeFormInput, int editChoicesBeforeSending, Bundle extras, HashSet allowedDataTypes) {
        this.resultKey = resultKey;
        this.label = label;
        this.choices = choices;
        this.allowFreeFormInput = allowFreeFormInput;
        this.editChoicesBeforeSending = editChoicesBeforeSending;
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
        // Example: EDIT_CHOICES_BEFORE_SENDING_ENABLED with allowFreeFormInput false throws here,
        // after the fields were assigned, so no instance is returned.
        if (editChoicesBeforeSending == RemoteInput.EDIT_CHOICES_BEFORE_SENDING_ENABLED
                && !allowFreeFormInput) {
            throw new IllegalArgumentException(
                    "setEditChoicesBeforeSending requires setAllowFreeFormInput");
        }
    }

    /**
     * Create a {@link RemoteInput} instance with the values from this instance.
     */
    public static RemoteInput buildRemoteInput(RemoteInputHelper compat) {
        RemoteInput.Builder builder = new RemoteInput.Builder(compat.resultKey)
                .setLabel(compat.label)
                .setChoices(compat.choices)
                .setAllowFreeFormInput(compat.allowFreeFormInput)
                .addExtras(compat.extras);

        // Allowed data types need API 26 and are skipped below it. A null set adds none, and each
        // element must be a String or the loop throws ClassCastException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Set allowedDataTypes = compat.allowedDataTypes;
            if (allowedDataTypes != null) {
                for (String mimeType : (Set<String>) allowedDataTypes) {
                    builder.setAllowDataType(mimeType, true);
                }
            }
        }

        // The edit-choices setting is applied only from API 29; on older releases it is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            builder.setEditChoicesBeforeSending(compat.editChoicesBeforeSending);
        }

        return builder.build();
    }
}
