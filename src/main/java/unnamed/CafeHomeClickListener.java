/*
 * Handles a click by passing the CafeHomeTab2 singleton to cafeGoAction on the activity view model
 * that the stored delegate returns.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.cafe.home.CafeHomeDelegate;

public final class CafeHomeClickListener implements View.OnClickListener {
    public final CafeHomeDelegate delegate;

    public CafeHomeClickListener(final CafeHomeDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(final View view) {
        // The clicked view is ignored, so every click sends the same target.
        this.delegate.getActivityViewModel().cafeGoAction(CafeHomeTab2.INSTANCE);
    }
}
