/*
 * Forwards tab-bar button clicks and navigation-bar title clicks to the listeners the wrapped
 * CafeLayout holds. It reads them from the layout's fields at click time, so later replacements
 * take effect.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton;

public final class CafeLayoutListener implements OnClickNavigationBarTitleListener, OnClickTabBarButtonListener {
    public final CafeLayout layout;


    public CafeLayoutListener(CafeLayout cafeLayout) {
        this.layout = cafeLayout;
    }

    @Override
    public void onClickButton(TabBarButton.Type type, View view) {
        int i = CafeLayout.$stable;
        // The getClass() calls act as null checks: a null type or view throws NullPointerException
        // before any listener is reached.
        type.getClass();
        view.getClass();
        // The listener is looked up on each click rather than cached, so one set on the layout
        // after construction is still used. A null listener turns the click into a no-op.
        OnClickTabBarButtonListener listener = this.layout.tabBarButtonListener;
        if (listener != null) {
            listener.onClickButton(type, view);
        }
    }

    @Override
    public void onClickTitle(View view) {
        int i = CafeLayout.$stable;
        view.getClass();
        OnClickNavigationBarTitleListener listener = this.layout.navigationBarTitleListener;
        if (listener != null) {
            listener.onClickTitle(view);
        }
    }
}
