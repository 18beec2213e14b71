/*
 * Forwards each ValueAnimator frame to one of two static handlers on r, chosen once by the mode
 * fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.naver.gfpsdk.internal.mediation.nda.r;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final r target;

    public final int mode;
    public AnimatorUpdateDispatcher(final r target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator value) {
        // Mode 0 routes to r.a; every other value, not just 1, routes to r.b.
        switch (mode) {
            case 0:
                r.a(target, value);
                break;
            default:
                r.b(target, value);
        }
    }
}
