// Stands in for androidx.core RemoteInput.Api29Impl (edit choices before sending).
package app.compat;

import android.app.RemoteInput;

final class RemoteInputEditChoices {
    static void setEditChoicesBeforeSending(RemoteInput.Builder builder, int editChoices) {
        builder.setEditChoicesBeforeSending(editChoices);
    }
}
