/*
 * Click listener that forwards every click to the target's clickableView by calling performClick
 * on it; the view that was clicked is ignored.
 */
package unnamed;

import android.view.View;

public final class PerformClickForwarder implements View.OnClickListener {

    public final TargetView target;

    public PerformClickForwarder(TargetView target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        target.clickableView.performClick();
    }


}
