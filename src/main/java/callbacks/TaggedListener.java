/*
 * Listener for a task's success and failure that acts by tag; only tag 8 does anything, closing
 * DialogHelper's progress dialog.
 */
package callbacks;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.solnoto.plant.identifier.helper.DialogHelper;

/**
 * Success and failure listener; tag 8: the feedback write has ended, so the helper's progress
 * dialog closes.
 */
public final class TaggedListener implements OnSuccessListener<Object>, OnFailureListener {
    public final int tag;
    public final Object target;
    public final Object context;

    public TaggedListener(int tag, Object target, Context context) {
        this.tag = tag;
        this.target = target;
        this.context = context;
    }

    @Override
    public void onSuccess(Object result) {
        if (tag == 8) {
            // For tag 8, target must be a DialogHelper.
            ProgressDialog progressDialog = ((DialogHelper) target).progressDialog;
            // Skips dismissing a dialog that is not showing.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Failure ends the same way as success, so the dialog closes either way.
        onSuccess(null);
    }
}
