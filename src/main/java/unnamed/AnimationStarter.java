/*
 * Runnable that reverses the owner's animator from its current value down to 0 over 500 ms and
 * then sets the owner's P field to 3.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationStarter implements Runnable {
    public final androidx.recyclerview.widget.v owner;

    public AnimationStarter(androidx.recyclerview.widget.v vVar) {
        this.owner = vVar;
    }

    @Override // java.lang.Runnable
    public void run() {
        ValueAnimator valueAnimator = this.owner.O;
        int i = this.owner.P;
        // P equal to 1 cancels the running animation before restarting; 2 restarts directly; any
        // other value returns with nothing changed.
        if (i == 1) {
            valueAnimator.cancel();
        } else if (i != 2) {
            return;
        }
        this.owner.P = 3;
        // Starting from getAnimatedValue makes the reverse begin where the last run stopped, e.g.
        // 0.6 fades from 0.6 to 0.
        valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }
}
