/*
 * Forwards every click on its view to the tap tracker's onTap, without looking at which view was
 * clicked.
 */
package unnamed;

import android.view.View;

public final class ViewClickListener3 implements View.OnClickListener {
    public final TapTracker target;

    public ViewClickListener3(TapTracker tapTracker) {
        this.target = tapTracker;
    }

    @Override
    public final void onClick(View view) {
        this.target.onTap();
    }
}
