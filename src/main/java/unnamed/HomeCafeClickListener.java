/*
 * Handles a click by passing CafeHomeTab2.INSTANCE to cafeGoAction on the delegate's activity view
 * model; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.cafe.home.GeneralCafeHomeDelegate;

public final class HomeCafeClickListener implements View.OnClickListener {
    public final GeneralCafeHomeDelegate host;

    public HomeCafeClickListener(GeneralCafeHomeDelegate generalCafeHomeDelegate) {
        this.host = generalCafeHomeDelegate;
    }

    @Override
    public final void onClick(View view) {
        this.host.getActivityViewModel().cafeGoAction(CafeHomeTab2.INSTANCE);
    }
}
