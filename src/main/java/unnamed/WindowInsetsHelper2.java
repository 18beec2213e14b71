/*
 * Static wrappers around the Android WindowInsetsAnimation and WindowInsetsController APIs. They
 * let callers build animation bounds and animations and set system bar appearance through plain
 * method calls.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper2 {

    public static void doNothing() {
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setAppearance(WindowInsetsController controller, int appearance) {
        // Only the bits inside the fixed mask 24 are changed, each set or cleared as given in
        // appearance. Bits of appearance outside that mask are ignored.
        controller.setSystemBarsAppearance(appearance, 24);
    }
}
