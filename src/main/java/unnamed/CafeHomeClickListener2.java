/*
 * Click handler that ignores the clicked view and asks the delegate's activity view model to run
 * its cafe go action with the default holder.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.cafe.home.CafeHomeDelegate;

public final class CafeHomeClickListener2 implements View.OnClickListener {
    public final CafeHomeDelegate delegate;

    public CafeHomeClickListener2(CafeHomeDelegate cafeHomeDelegate) {
        this.delegate = cafeHomeDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.delegate.getActivityViewModel().cafeGoAction(CafeDefaultHolder.INSTANCE);
    }
}
