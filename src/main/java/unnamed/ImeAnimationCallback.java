/*
 * Holds a view at its old screen position while the soft keyboard animates, then eases it into its
 * new place. onPrepare records the view's screen Y, and onStart measures the new Y and offsets the
 * view back by the difference. onProgress shrinks that offset using the IME animation's
 * interpolated fraction, and onEnd clears it.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import java.util.List;

public class ImeAnimationCallback extends WindowInsetsAnimation2.Callback {
    public final View view;
    public final int[] location = new int[2];
    public int translationStart;
    public int initialScreenY;

    public ImeAnimationCallback(View view) {
        // DISPATCH_MODE_STOP stops these insets animation callbacks from being dispatched further
        // down to the view's children.
        super(android.view.WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP);
        this.view = view;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation2 animation) {
        view.getLocationOnScreen(location);
        // Only the Y coordinate is kept; location is a reused two-element buffer that
        // getLocationOnScreen fills with x and y.
        initialScreenY = location[1];
    }

    @Override
    public WindowInsetsAnimation2.Bounds onStart(WindowInsetsAnimation2 animation, WindowInsetsAnimation2.Bounds bounds) {
        view.getLocationOnScreen(location);
        int currentScreenY = location[1];

        // Example: a Y of 1500 before and 900 after gives translationStart 600, which draws the
        // view back at its old spot.
        translationStart = initialScreenY - currentScreenY;
        view.setTranslationY(translationStart);

        return bounds;
    }

    @Override
    public WindowInsets2 onProgress(WindowInsets2 insets, List<WindowInsetsAnimation2> runningAnimations) {
        for (WindowInsetsAnimation2 animation : runningAnimations) {
            // Only the first running animation that includes the IME type drives the offset; the
            // loop ignores the others and stops after that one.
            if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                float fraction = animation.getInterpolatedFraction();

                float translationY = AnimationMath.lerp(translationStart, 0, fraction);
                view.setTranslationY(translationY);
                break;
            }
        }
        return insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimation2 animation) {
        // Resetting to 0 leaves the view exactly at its laid-out position, even if the last
        // progress frame did not reach fraction 1.
        view.setTranslationY(0);
    }
}
