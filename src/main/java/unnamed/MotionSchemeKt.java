/*
 * Resolves a motion token to an animation spec. value reads the current theme's motion scheme
 * through the composer, and fromToken maps each of the six spatial and effects tokens to its
 * matching spec getter.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.animation.core.FiniteAnimationSpec;

public abstract class MotionSchemeKt {
    public static final <T> FiniteAnimationSpec fromToken(MotionScheme motionScheme, MotionSchemeKeyTokens motionSchemeKeyTokens) {
        // A token outside the six cases reaches Logger3.unreachable; if that call returns, null
        // comes back.
        switch (motionSchemeKeyTokens) {
            case DefaultSpatial:
                return motionScheme.defaultSpatialSpec();
            case FastSpatial:
                return motionScheme.fastSpatialSpec();
            case SlowSpatial:
                return motionScheme.slowSpatialSpec();
            case DefaultEffects:
                return motionScheme.defaultEffectsSpec();
            case FastEffects:
                return motionScheme.fastEffectsSpec();
            case SlowEffects:
                return motionScheme.slowEffectsSpec();
            default:
                Logger3.unreachable();
                return null;
        }
    }

    public static final <T> FiniteAnimationSpec value(MotionSchemeKeyTokens motionSchemeKeyTokens, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            // Trace start and end run only while tracing is active, around the theme lookup.
            ComposerKt.traceEventStart(-19828261, i, -1, "androidx.compose.material3.value (MotionScheme.kt:288)");
        }
        // The spec depends on the theme's current scheme, so a theme change changes the result for
        // the same token.
        FiniteAnimationSpec fromToken = fromToken(MaterialTheme.INSTANCE.getMotionScheme(composer, 6), motionSchemeKeyTokens);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return fromToken;
    }
}
