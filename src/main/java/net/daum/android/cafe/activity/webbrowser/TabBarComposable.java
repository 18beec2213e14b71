package net.daum.android.cafe.activity.webbrowser;

import net.daum.android.cafe.extension.FlowKt;

import unnamed.WebBrowserBottomTabBarKt;
import unnamed.WebBrowserBottomTabBarState;
import unnamed.mb3;
import unnamed.nfi;
import unnamed.nu6;
import unnamed.tb3;
import unnamed.yt6;

/**
 * Composable body for the bottom tab bar; it reads tab state from the view model and redraws
 * whenever that flow emits.
 */
public final class TabBarComposable implements nu6 {
    public final WebBrowserActivity activity;

    public TabBarComposable(final WebBrowserActivity $activity) {
        super();
        this.activity = $activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        mb3 $composer = (mb3) composer;
        int $changed = (Integer) changed;
        // Skips the body when the inputs are unchanged and the composer allows skipping.
        if (!$composer.shouldExecute((($changed & 3) != 2), ($changed & 1))) {
            $composer.skipToGroupEnd();
        } else {
            if (tb3.isTraceInProgress()) {
                String str = "net.daum.android.cafe.activity.webbrowser.WebBrowserActivity.initView.<anonymous> (WebBrowserActivity.kt:63)";
                tb3.traceEventStart(-625056234, $changed, -1, str);
            }

            final WebBrowserActivity act = this.activity;
            WebBrowserViewModel webBrowserViewModel = act.getViewModel();
            // Collection follows the lifecycle, so no updates are read while the activity is
            // stopped.
            WebBrowserBottomTabBarState tabBarState = (WebBrowserBottomTabBarState) FlowKt.collectAsStateWithLifecycle(webBrowserViewModel.getTabBarStateFlow(), null, null, $composer, 0, 3).getValue();
            boolean changedInstance = ($composer.changedInstance(act));
            Object it = $composer.rememberedValue();
            // The click handler is rebuilt only when the activity instance changes, so
            // recompositions reuse one object.
            if (changedInstance || it == mb3.Companion.getEmpty()) {
                it = new WebBrowserActivity$initView$1$1$1(act);
                $composer.updateRememberedValue(it);
            }
            WebBrowserBottomTabBarKt.WebBrowserBottomTabBar(tabBarState, (yt6) it, $composer, WebBrowserBottomTabBarState.$stable);
            if (tb3.isTraceInProgress()) {
                tb3.traceEventEnd();
            }
        }
        return nfi.INSTANCE;
    }
}
