/*
 * Compose body for the browser's bottom tab bar. It collects the view model's tab bar state flow
 * as lifecycle-aware state and renders WebBrowserBottomTabBar with it. Each tab bar action is
 * routed back to the activity's onTabBarAction. The action lambda is kept in the composition's
 * remembered slot, so recomposition reuses it until a different activity instance arrives.
 */
package net.daum.android.cafe.activity.webbrowser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.daum.android.cafe.activity.webbrowser.composable.WebBrowserBottomTabBarAction;
import net.daum.android.cafe.activity.webbrowser.composable.WebBrowserBottomTabBarKt;

import unnamed.WebBrowserBottomTabBarState;

public final class TabBarComposable implements Function2<Composer, Integer, Unit> {
    public final WebBrowserActivity activity;

    public TabBarComposable(final WebBrowserActivity $activity) {
        super();
        this.activity = $activity;
    }

    @Override
    public final Unit invoke(Composer $composer, Integer changed) {
        int $changed = changed;
        // When the low two bits of changed equal 2 and the composer reports it may skip, the
        // previous output is kept and the body doesn't run at all.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                String str = "net.daum.android.cafe.activity.webbrowser.WebBrowserActivity.initView.<anonymous> (WebBrowserActivity.kt:63)";
                ComposerKt.traceEventStart(-625056234, $changed, -1, str);
            }

            final WebBrowserActivity act = this.activity;
            WebBrowserViewModel webBrowserViewModel = act.getViewModel();
            // Each new emission of the flow recomposes this body with the latest tab bar state,
            // and collection follows the lifecycle of the default owner.
            WebBrowserBottomTabBarState tabBarState = FlowExtKt.collectAsStateWithLifecycle(webBrowserViewModel.getTabBarStateFlow(), (LifecycleOwner) null, null, null, $composer, 0, 7).getValue();
            boolean changedInstance = ($composer.changedInstance(act));
            Object it = $composer.rememberedValue();
            // A new lambda is built only on first composition, when the slot is empty, or when the
            // activity instance changed. Otherwise the stored one is reused, so the tab bar gets
            // the same callback object across recompositions.
            if (changedInstance || it == Composer.Companion.getEmpty()) {
                it = (Function1<WebBrowserBottomTabBarAction, Unit>) action -> {
                    act.onTabBarAction(action);
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(it);
            }
            WebBrowserBottomTabBarKt.WebBrowserBottomTabBar(tabBarState, (Function1<WebBrowserBottomTabBarAction, Unit>) it, $composer, WebBrowserBottomTabBarState.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
