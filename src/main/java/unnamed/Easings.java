package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

/**
 * Holds shared easing curves as single static instances that every getter returns. Callers
 * therefore share one object per curve.
 */
public abstract class Easings {
    public static final CubicBezierEasing fastOutLinearInEasing;
    public static final CubicBezierEasing fastOutSlowInEasing;
    public static final EasingFunction linearEasing;
    public static final CubicBezierEasing linearOutSlowInEasing;

    static {
        // The arguments are the two cubic Bézier control points (x1, y1, x2, y2), with the ends
        // fixed at (0,0) and (1,1).
        fastOutSlowInEasing = new CubicBezierEasing(0.4f, 0f, 0.2f, 1f);
        linearOutSlowInEasing = new CubicBezierEasing(0f, 0f, 0.2f, 1f);
        fastOutLinearInEasing = new CubicBezierEasing(0.4f, 0f, 1f, 1f);
        // Unlike the other three curves, linearEasing is an EasingFunction rather than a
        // CubicBezierEasing. Its getter still exposes it only as an Easing.
        linearEasing = new EasingFunction(6);
    }

    public static final Easing getFastOutLinearInEasing() {
        return Easings.fastOutLinearInEasing;
    }

    public static final Easing getFastOutSlowInEasing() {
        return Easings.fastOutSlowInEasing;
    }

    public static final Easing getLinearEasing() {
        return Easings.linearEasing;
    }

    public static final Easing getLinearOutSlowInEasing() {
        return Easings.linearOutSlowInEasing;
    }
}
