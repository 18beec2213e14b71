/*
 * Handles only the BACK button type and ignores the others.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.cafe.apply.ApplyDetailFragment;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

/** The apply detail's navigation bar: the back button goes back. */
public final class DetailNavigationListener implements NavigationButtonListener {
    private final ApplyDetailFragment fragment;

    public DetailNavigationListener(ApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickButton(NavigationButtonType buttonType, View targetView) {
        if (buttonType == NavigationButtonType.BACK) {
            // The click goes through the activity's back dispatcher, so registered back callbacks
            // run just as with the system back. requireActivity throws when the fragment is
            // detached.
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
