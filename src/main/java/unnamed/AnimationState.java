/*
 * Holds the state of one animation: a type bitmask, an optional interpolator and a duration, all
 * fixed at construction. It also holds an alpha, starting at 1.0, and a progress fraction, both of
 * which callers change through the setters.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationState {

    public float alpha = 1.0f;
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;
    public final int typeMask;

    public AnimationState(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public float getAlpha() {
        return this.alpha;
    }

    public long getDurationMillis() {
        return this.durationMillis;
    }

    public float getFraction() {
        return this.fraction;
    }

    public float getInterpolatedFraction() {
        float fraction = this.fraction;
        Interpolator interpolator = this.interpolator;
        // With no interpolator the raw fraction is returned unchanged, so a null interpolator
        // gives linear progress; for example, a fraction of 0.5 yields 0.5.
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    public Interpolator getInterpolator() {
        return this.interpolator;
    }

    public int getTypeMask() {
        return this.typeMask;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
