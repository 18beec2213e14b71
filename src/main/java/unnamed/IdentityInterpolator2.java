/*
 * Interpolator whose output equals its input up to float rounding; the constructor fixes mode at
 * 1, so the default branch always runs.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class IdentityInterpolator2 implements Interpolator {

    public IdentityInterpolator2() {
        this.mode = 1;
    }

    public final int mode;

    public final float getInterpolation(final float n) {
        switch (this.mode) {
            case 0:
                return n;
            default:
                return n - 1.0f + 1.0f;
        }
    }
}
