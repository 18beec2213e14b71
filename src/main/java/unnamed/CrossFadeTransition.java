/*
 * Image transition that replaces a target's drawable with a TransitionDrawable, which fades from
 * the current drawable to the new result over durationMillis.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition implements DataSource3 {
    public final int durationMillis;
    public final boolean crossFade;

    /**
     * Bridge for the generic interface. A result that is not a Drawable throws ClassCastException.
     */
    @Override
    public boolean transition(Object result, TransitionTarget target) {
        return transition((Drawable) result, target);
    }

    public CrossFadeTransition(int durationMillis, boolean crossFade) {
        this.durationMillis = durationMillis;
        this.crossFade = crossFade;
    }

    public boolean transition(Drawable result, TransitionTarget target) {
        Drawable currentDrawable = target.getCurrentDrawable();
        // With no current drawable, a ColorDrawable of color 0 (fully transparent) serves as the
        // starting layer, so the result fades in from nothing.
        if (currentDrawable == null) {
            currentDrawable = new ColorDrawable(0);
        }

        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{currentDrawable, result});
        // With crossFade true the first layer fades out while the second fades in. With false the
        // second layer is drawn over the first.
        transitionDrawable.setCrossFadeEnabled(this.crossFade);
        transitionDrawable.startTransition(this.durationMillis);
        target.setDrawable(transitionDrawable);
        // Always reports that the target was handled.
        return true;
    }
}
