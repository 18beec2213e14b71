/*
 * Turns a BACK button click on a navigation bar into a back event for the host's activity and
 * ignores every other button type.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public final class NavBarMenuClickListener implements NavigationButtonListener {
    public final ManageArticleListController host;

    public NavBarMenuClickListener(ManageArticleListController hostActivity) {
        this.host = hostActivity;
    }

    @Override
    public void onClickButton(NavigationButtonType navigationButtonType, View view) {
        if (navigationButtonType != NavigationButtonType.BACK) {
            return;
        }
        // Going through the back dispatcher lets any registered back callbacks handle the event.
        this.host.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
