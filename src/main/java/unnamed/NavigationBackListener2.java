/*
 * Navigation bar listener that closes the host helper's activity when the back button is clicked
 * and ignores every other button type.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public final class NavigationBackListener2 implements NavigationButtonListener {
    public final PendingJoinLayoutHelper host;

    public NavigationBackListener2(PendingJoinLayoutHelper pendingJoinLayoutHelper) {
        this.host = pendingJoinLayoutHelper;
    }

    @Override
    public void onClickButton(NavigationButtonType navigationButtonType, View view) {
        // Other button types fall through with no effect.
        if (navigationButtonType == NavigationButtonType.BACK) this.host.activity.finish();
    }
}
