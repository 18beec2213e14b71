/*
 * Closes the helper's activity when the navigation bar reports a click on its back button; clicks
 * on any other button type do nothing.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public final class NavigationBackListener implements NavigationButtonListener {

    public final AddFileActivityHelper helper;

    public NavigationBackListener(AddFileActivityHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClickButton(NavigationButtonType navigationButtonType, View view) {
        if (navigationButtonType == NavigationButtonType.BACK) {
            helper.activity.finish();
        }

    }

}
