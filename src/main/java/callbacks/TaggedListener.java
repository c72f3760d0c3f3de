package callbacks;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.q_2;

/**
 * Success listener; tag 8: the feedback is stored, so the helper's progress dialog closes.
 */
public final class TaggedListener implements OnSuccessListener<Object> {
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
            ProgressDialog progressDialog = (ProgressDialog) ((q_2) target).c;
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
