/*
 * Declares one method that receives a SubTabBar to inject into.
 */
package unnamed;

import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBar;

public interface SubTabBarInjector2 {
    void injectSubTabBar(SubTabBar subTabBar);
}
