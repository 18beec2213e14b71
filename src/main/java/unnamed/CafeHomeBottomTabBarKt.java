/*
 * Composable that shows the cafe home bottom tab bar only while the state reports visible. It
 * delegates to CafeBottomTabBar with a remembered click adapter and a content lambda, both built
 * from the same Function1. It follows Compose's calling convention: the int argument carries
 * per-argument change bits that decide whether the body may be skipped. A restart scope is
 * registered so the runtime can run it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CafeHomeBottomTabBarKt {
    public static final void CafeHomeBottomTabBar(final CafeHomeBottomTabBarState visibilityProvider, final BottomTabBarScope bottomTabBarScope, final Function1 function1, Composer composer, final int i) {
        int i2;
        // getClass throws NullPointerException on a null argument, so nulls fail before any group
        // is opened.
        visibilityProvider.getClass();
        bottomTabBarScope.getClass();
        function1.getClass();
        Composer startRestartGroup = composer.startRestartGroup(-249426075);
        // Each argument has its own bit slot in the mask. An empty slot (i & 6 == 0 here) means
        // the caller gave no stability information, so the composer is asked; 4 marks changed and
        // 2 marks unchanged.
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.changed(visibilityProvider) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 tells the composer to compare the scope by instance rather than by equality;
            // 32 marks changed and 16 marks unchanged.
            i2 |= ((i & 64) == 0 ? startRestartGroup.changed(bottomTabBarScope) : startRestartGroup.changedInstance(bottomTabBarScope)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(function1) ? 256 : 128;
        }
        // 146 is 2|16|128, meaning all three arguments are unchanged. The body may be skipped only
        // when the masked value equals 146, i.e. every argument is unchanged and bit 0 is clear.
        if (!startRestartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-249426075, i2, -1, "net.daum.android.cafe.activity.cafe.home.composable.CafeHomeBottomTabBar (CafeHomeBottomTabBar.kt:16)");
            }
            // Both branches open a replace group under different keys, so toggling visibility
            // swaps one group for the other; the hidden branch emits nothing.
            if (visibilityProvider.isVisible()) {
                startRestartGroup.startReplaceGroup(-358567598);
                // True only when the callback's slot reads 256 (changed). Then a new
                // FunctionAdapter is built; otherwise the remembered one is reused, so
                // CafeBottomTabBar keeps getting the same Function0.
                boolean zChanged = (i2 & 896) == 256;
                Object objRememberedValue = startRestartGroup.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new FunctionAdapter(8, function1);
                    startRestartGroup.updateRememberedValue(objRememberedValue);
                }
                // (i2 >> 3) & 14 moves the scope's change bits from its own slot into the
                // first-argument slot of CafeBottomTabBar. 384 fills the slot of the lambda
                // argument.
                int i3 = BottomTabBarScope.$stable | 384;
                CafeBottomTabBarKt.CafeBottomTabBar(bottomTabBarScope, (Function0) objRememberedValue, ComposableLambdaKt.rememberComposableLambda(173022669, true, new ComposeLambdaAdapter(3, function1, visibilityProvider), startRestartGroup, 54), startRestartGroup, i3 | ((i2 >> 3) & 14));
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-357480707);
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope comes back, the lambda registered on it calls this function again with the
        // same three arguments and the original mask i, not the computed i2.
        ScopeUpdatable endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwitchedComposableLambda(visibilityProvider, bottomTabBarScope, function1, i, 6));
        }
    }

}
