/*
 * Click listener for a MyPlantsFragment: action 0 calls onMyPlantsClick, and any other value calls
 * onIdentifiedClick with the clicked view.
 */
package app.feedback;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    public final MyPlantsFragment owner;

    public ViewClickListener(MyPlantsFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                owner.onMyPlantsClick();
                break;
            default:
                owner.onIdentifiedClick(view);
        }
    }
}
