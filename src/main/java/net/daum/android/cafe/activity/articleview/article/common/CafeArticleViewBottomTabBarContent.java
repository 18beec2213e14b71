/*
 * Composable content of the article screen's bottom tab bar, written as a Function3 that takes the
 * bar scope, the Composer and the change flags. It collects the article view model's bottom tab
 * bar state with lifecycle awareness. It then launches an effect keyed on the state's visibility,
 * which uses the navigator and this tab index, and draws ArticleViewBottomTabBar with a fragment
 * callback. Remembered lambdas are rebuilt only when their inputs change, so recompositions reuse
 * them.
 */
package net.daum.android.cafe.activity.articleview.article.common;

import net.daum.android.cafe.extension.FlowKt;

import unnamed.BottomTabBarComposables;
import unnamed.BottomTabBarScope;
import unnamed.BottomTabBarState;
import unnamed.BottomTabNavigator;
import unnamed.FragmentLambda;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function1;

public final class CafeArticleViewBottomTabBarContent implements Function3 {
    public final CafeArticleViewFragment fragment;
    public final BottomTabNavigator navigator;
    public final int tabIndex;

    /**
     * fragment supplies the view model and the callback target; navigator and tabIndex feed the
     * visibility effect.
     */
    public CafeArticleViewBottomTabBarContent(CafeArticleViewFragment cafeArticleViewFragment, BottomTabNavigator bottomTabNavigator, int i) {
        this.fragment = cafeArticleViewFragment;
        this.navigator = bottomTabNavigator;
        this.tabIndex = i;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        BottomTabBarScope bottomTabBarScope = (BottomTabBarScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changed;
        // When the caller left the scope's change bits unset, they are worked out here from
        // whether the composer sees the scope as changed.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(bottomTabBarScope) : composer.changedInstance(bottomTabBarScope)) ? 4 : 2;
        }
        // The body is skipped through skipToGroupEnd only when the flags show no change and the
        // composer allows skipping; otherwise everything below runs.
        if ((intValue & 0x13) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(353283109, intValue, -1, "net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment.onViewCreated.<anonymous> (CafeArticleViewFragment.kt:630)");
            }
            CafeArticleViewFragment cafeArticleViewFragment = this.fragment;
            State bottomTabBarState = FlowKt.collectAsStateWithLifecycle(cafeArticleViewFragment.getArticleViewModel().getBottomTabBarState(), null, null, composer, 0, 3);
            Boolean isVisible = ((BottomTabBarState) bottomTabBarState.getValue()).isVisible();
            BottomTabNavigator bottomTabNavigator = this.navigator;
            // The effect lambda is rebuilt when the navigator, the collected state object or the
            // tab index changes; otherwise the remembered one is reused. LaunchedEffect itself
            // restarts only when isVisible changes.
            boolean changedInstance = composer.changedInstance(bottomTabNavigator) | composer.changed(bottomTabBarState);
            int i = this.tabIndex;
            changedInstance = changedInstance | composer.changed(i);
            Object it = composer.rememberedValue();
            if (changedInstance || it == Composer.Companion.getEmpty()) {
                it = new CafeArticleViewFragment$onViewCreated$1$1$1(bottomTabNavigator, i, bottomTabBarState, null);
                composer.updateRememberedValue(it);
            }
            EffectsKt.LaunchedEffect(isVisible, (Function2) it, composer, 0);
            BottomTabBarState state = (BottomTabBarState) bottomTabBarState.getValue();
            // The click callback depends only on the fragment, so it is recreated only for a
            // different fragment instance.
            boolean changedInstance2 = composer.changedInstance(cafeArticleViewFragment);
            Object it2 = composer.rememberedValue();
            if (changedInstance2 || it2 == Composer.Companion.getEmpty()) {
                it2 = new FragmentLambda(cafeArticleViewFragment, 1);
                composer.updateRememberedValue(it2);
            }
            // The scope's change bits are shifted into the second parameter's position before
            // being passed on.
            BottomTabBarComposables.ArticleViewBottomTabBar(state, bottomTabBarScope, (Function1) it2, composer,
                    intValue << 3 & 0x70 | (BottomTabBarState.$stable | BottomTabBarScope.$stable << 3));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
