/*
 * Forwards every click on the view this listener is attached to as a performClick on the holder's
 * clickTarget.
 */
package unnamed;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {

    public final TargetView holder;

    public ClickDelegate(TargetView holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.clickTarget.performClick();
    }
}
