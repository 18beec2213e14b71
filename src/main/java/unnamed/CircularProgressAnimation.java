/*
 * Computes one frame of a progress ring's animation from the fraction f, which runs from 0 to 1.
 * In indeterminate mode it moves the start trim toward the starting end trim and turns the
 * rotation toward the next whole step. Otherwise it drives the end and start trims through two
 * curve interpolators and turns the drawable's group rotation. It stops the drawable once its host
 * view has no parent.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CircularProgressAnimation extends Animation {
    public final ProgressRingDrawable progressDrawable;
    public final ProgressRingDrawable.Ring ring;

    public CircularProgressAnimation(ProgressRingDrawable drawable, ProgressRingDrawable.Ring ring) {
        this.progressDrawable = drawable;
        this.ring = ring;
    }

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        ProgressRingDrawable drawable = this.progressDrawable;
        boolean indeterminate = drawable.indeterminate;
        ProgressRingDrawable.Ring ring = this.ring;
        if (indeterminate) {
            // This is the next whole step above rotation/0.8. For example, a starting rotation of
            // 1.0 gives floor(1.25)+1 = 2.
            float fFloor = (float) (Math.floor(ring.getStartingRotation() / 0.8f) + 1.0d);
            float startingStartTrim = ring.getStartingStartTrim();
            ring.setStartTrim(((ring.getStartingEndTrim() - ring.getStartingStartTrim()) * f) + startingStartTrim);
            float startingRotation = ring.getStartingRotation();
            ring.setRotation(((fFloor - ring.getStartingRotation()) * f) + startingRotation);
            return;
        }
        // Stroke width over circumference is treated as degrees and converted. For example, width
        // 4 and radius 10 give 4/62.83 ≈ 0.0637, or about 0.0011 radians, which shortens the end
        // trim's sweep.
        float fRadians = (float) Math.toRadians(ring.getStrokeWidth() / (ring.getCenterRadius() * 6.283185307179586d));
        float startingEndTrim = ring.getStartingEndTrim();
        float startingStartTrim2 = ring.getStartingStartTrim();
        float startingRotation2 = ring.getStartingRotation();
        float interpolation = (ProgressRingDrawable.END_CURVE_INTERPOLATOR.getInterpolation(f) * (0.8f - fRadians)) + startingEndTrim;
        float interpolation2 = (ProgressRingDrawable.START_CURVE_INTERPOLATOR.getInterpolation(f) * 0.8f) + startingStartTrim2;
        // When the trims drift a full turn apart, the end trim is reset to half a turn past the
        // start trim.
        if (Math.abs(interpolation - interpolation2) >= 1.0f) {
            interpolation = interpolation2 + 0.5f;
        }
        ring.setEndTrim(interpolation);
        ring.setStartTrim(interpolation2);
        ring.setRotation(startingRotation2 + (0.25f * f));
        // For example, rotation count 2 at f=0.5 gives 72 + 288 = 360.
        drawable.groupRotation = (f * 144.0f) + ((drawable.rotationCount / 5.0f) * 720.0f);
        drawable.invalidateSelf();
        if (drawable.host.getParent() == null) {
            drawable.stop();
        }
    }
}
