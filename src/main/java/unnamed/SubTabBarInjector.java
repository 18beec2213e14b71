/*
 * Overrides the sub tab bar injection hook with an empty body, leaving the layout unchanged.
 */
package unnamed;

import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBar;

public final class SubTabBarInjector extends AController {
    @Override
    public void injectSubTabBar(SubTabBar layout) {
    }
}
