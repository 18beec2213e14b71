/*
 * Click listener that ignores the clicked view and forwards every click to the title bar's
 * manage-click handler.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuTitleBar;

public final class TitleBarClickListener implements View.OnClickListener {

    public final CafeMenuTitleBar titleBar;

    public TitleBarClickListener(CafeMenuTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public final void onClick(View v) {
        this.titleBar.onManageClick();
    }
}
