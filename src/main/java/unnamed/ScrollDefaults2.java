/*
 * Singleton of composable scroll defaults. The fling behavior is remembered from the platform
 * default. The overscroll effect comes from the platform, with FallbackOverscrollEffect used when
 * the platform returns null. reverseDirection combines layout direction, orientation and the
 * caller's flag into one boolean. Both composable methods wrap their work in a trace start and
 * end, and each is recorded only while a trace is in progress.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.OverscrollEffect;

public final class ScrollDefaults2 {
    public static final int $stable = 0;
    public static final ScrollDefaults2 INSTANCE = new ScrollDefaults2();

    public final FlingBehavior flingBehavior(Composer $composer, int $changed) {
        // Starts a trace event only when tracing is active; the matching traceEventEnd checks the
        // same condition.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1107739818, $changed, -1, "androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior (Scrollable.kt:500)");
        }

        FlingBehavior behavior = PlatformFlingBehaviors.rememberPlatformDefaultFlingBehavior($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return behavior;
    }

    @Deprecation(
            message = "This API has been replaced with rememberOverscrollEffect, which queries theme provided OverscrollFactory values instead of the 'platform default' without customization.",
            replaceWith = @Replacement(
                    expression = "rememberOverscrollEffect()",
                    imports = {"androidx.compose.foundation.rememberOverscrollEffect"}
            )
    )
    public final OverscrollEffect overscrollEffect(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1809802212, $changed, -1, "androidx.compose.foundation.gestures.ScrollableDefaults.overscrollEffect (Scrollable.kt:517)");
        }

        OverscrollEffect effect = PlatformOverscroll.rememberPlatformOverscrollEffect($composer, 0);
        // A null platform effect is replaced, so this method never returns null.
        if (effect == null) {
            effect = FallbackOverscrollEffect.INSTANCE;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return effect;
    }

    /**
     * Returns the negation of reverseScrolling, except when the layout is right-to-left and the
     * orientation is not vertical. In that case reverseScrolling is returned as is.
     */
    public final boolean reverseDirection(LayoutDirection layoutDirection, Orientation orientation, boolean reverseScrolling) {
        boolean isRtl = layoutDirection == LayoutDirection.Rtl;
        boolean isStartToEnd = !reverseScrolling;
        // For example, Ltr with Horizontal and false gives true, Rtl with Horizontal and false
        // gives false, and Rtl with Vertical and false gives true.
        if (isRtl && orientation != Orientation.Vertical) {
            isStartToEnd = reverseScrolling;
        }

        return isStartToEnd;
    }
}
