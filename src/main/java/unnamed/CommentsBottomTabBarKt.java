/*
 * Shows a comment-writing bottom tab bar when the state reports it visible, and emits nothing
 * otherwise. It follows Compose's restartable protocol. It records which of its three arguments
 * changed, skips the body when none did, and registers itself to be run again with the same
 * arguments on recomposition. The selection callback is wrapped in a remembered SwitchedCallback,
 * which is rebuilt only when the callback argument changes.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CommentsBottomTabBarKt {
    public static final void CommentsBottomTabBar(final CommentsBottomTabBarState state, final BottomTabBarScope $this$CafeBottomTabBar, final Function1 onCommentWriteTabSelected, Composer $composer, final int $changed) {
        state.getClass();
        $this$CafeBottomTabBar.getClass();
        onCommentWriteTabSelected.getClass();
        Composer $composer2 = $composer.startRestartGroup(409305514);
        int $dirty = $changed;
        // Each argument has a 3-bit slot in $changed. A slot the caller left as 0 is compared
        // here, and records 4 when the value changed or 2 when it is equal.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer2.changed($this$CafeBottomTabBar) : $composer2.changedInstance($this$CafeBottomTabBar)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onCommentWriteTabSelected) ? 256 : 128;
        }
        // 147 masks the force bit plus each slot's 'equal' bit. A result of 146 means all three
        // arguments are equal and nothing forces a run, so the body is skipped.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(409305514, $dirty, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.CommentsBottomTabBar (CommentsBottomTabBar.kt:14)");
            }
            if (state.isVisible()) {
                $composer2.startReplaceGroup(208623358);
                // True only when the callback argument's slot holds 256, meaning it changed.
                boolean invalid$iv = ($dirty & 896) == 256;
                Object it$iv = $composer2.rememberedValue();
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                    it$iv = new SwitchedCallback(13, onCommentWriteTabSelected);
                    $composer2.updateRememberedValue(it$iv);
                }
                CafeBottomTabBarKt.CafeBottomTabBar($this$CafeBottomTabBar, (Function0) it$iv, ComposableLambdaKt.rememberComposableLambda(-307371454, true, new SwitchedComposableContent(state, onCommentWriteTabSelected, 5), $composer2, 54), $composer2, ($dirty >> 3) & 14 | BottomTabBarScope.$stable | 384);
                $composer2.endReplaceGroup();
            } else {
                // An empty group keeps the group structure aligned while the bar is hidden.
                $composer2.startReplaceGroup(209663160);
                $composer2.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdatable scopeUpdatableEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdatableEndRestartGroup != null) {
            scopeUpdatableEndRestartGroup.updateScope(new SwitchedComposableLambda(state, $this$CafeBottomTabBar, onCommentWriteTabSelected, $changed, 11));
        }
    }
}
