/*
 * Advances a ProgressDrawable ring each time the animation repeats. On each repeat it records the
 * ring's current values, moves to the next color and restarts the trim from the previous end trim.
 */
package unnamed;

import android.view.animation.Animation;

public final class ProgressAnimationListener implements Animation.AnimationListener {
    public final ProgressDrawable outer;
    public final ProgressDrawable.ProgressRing ring;

    public ProgressAnimationListener(ProgressDrawable outer, ProgressDrawable.ProgressRing ring) {
        this.outer = outer;
        this.ring = ring;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        ProgressDrawable.ProgressRing ring = this.ring;
        ring.storeOriginals();
        ring.goToNextColor();
        ring.setStartTrim(ring.getEndTrim());
        ProgressDrawable outer = this.outer;
        // While finishing, the flag is cleared, the duration becomes 1333 ms and the arrow is
        // hidden, and the rotation count is left untouched.
        if (outer.finishing) {
            outer.finishing = false;
            animation.setDuration((long) 1333);
            ring.setShowArrow(false);
            return;
        }
        // The rotation count cycles from 0 to 4; for example, 4 becomes (4 + 1) % 5 = 0.
        outer.rotationCount = (outer.rotationCount + 1.0F) % 5.0F;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        outer.rotationCount = 0.0F;
    }
}
