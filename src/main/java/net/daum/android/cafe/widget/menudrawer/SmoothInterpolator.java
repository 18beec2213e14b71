/*
 * Eases animation progress through (t - 1)^5 + 1, so t = 0 gives 0, t = 0.5 gives 0.96875 and t =
 * 1 gives 1.
 */
package net.daum.android.cafe.widget.menudrawer;

import android.view.animation.Interpolator;

public class SmoothInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    }

}
