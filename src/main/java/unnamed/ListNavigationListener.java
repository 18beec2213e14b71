package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.cafe.apply.ApplyListFragment;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

/** The apply list's navigation bar: the back button goes back; the menu button opens the cafe menu. */
public final class ListNavigationListener implements NavigationButtonListener {
    private final ApplyListFragment fragment;

    public ListNavigationListener(ApplyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickButton(NavigationButtonType buttonType, View targetView) {
        if (buttonType == NavigationButtonType.BACK) {
            fragment.goBack();
        } else if (buttonType == NavigationButtonType.MENU) {
            fragment.cafeViewModel.onClickMenu();
        }
    }
}
