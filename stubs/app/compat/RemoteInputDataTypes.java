// Stands in for androidx.core RemoteInput.Api26Impl (allowed data types).
package app.compat;

import android.app.RemoteInput;

final class RemoteInputDataTypes {
    static void setAllowDataType(RemoteInput.Builder builder, String mimeType, boolean allow) {
        builder.setAllowDataType(mimeType, allow);
    }
}
