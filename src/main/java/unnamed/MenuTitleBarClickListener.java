/*
 * Click listener that passes every click on its view to the title bar's onTitleClicked; the
 * clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuTitleBar;

public final class MenuTitleBarClickListener implements View.OnClickListener {
    public final CafeMenuTitleBar titleBar;

    public MenuTitleBarClickListener(CafeMenuTitleBar cafeMenuTitleBar) {
        this.titleBar = cafeMenuTitleBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.titleBar.onTitleClicked();
    }
}
