/*
 * Stores a value for a keyframe animation to read frame by frame. Replacing it through setValue
 * alerts the listeners of the animation attached by setAnimation.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * Holds a value for an animation and notifies the animation's listeners when
 * the value is replaced.
 */
public class AnimatedValue {
    public BaseKeyframeAnimation animation;
    /**
     * One FrameInfo is refilled by every getValueInternal call rather than allocated per frame, so
     * a later call overwrites what an earlier one set.
     */
    public final FrameInfo frameState = new FrameInfo();
    public Object value;

    public AnimatedValue(Object initialValue) {
        this.value = initialValue;
    }

    public AnimatedValue() {
        this.value = null;
    }

    /**
     * This base version ignores the frame data and returns the stored value unchanged.
     */
    public Object getValue(FrameInfo frameState) {
        return this.value;
    }

    public final Object getValueInternal(
            float time, float value1, Object initialValue, Object targetValue,
            float durationSeconds, float initialVelocity, float targetVelocity
    ) {
        return getValue(frameState.set(time, value1, initialValue, targetValue,
                durationSeconds, initialVelocity, targetVelocity));
    }

    public final void setAnimation(BaseKeyframeAnimation baseAnimation) {
        this.animation = baseAnimation;
    }

    public final void setValue(Object value) {
        this.value = value;
        BaseKeyframeAnimation baseAnimation = this.animation;
        // Listeners are told only once an animation has been attached; before that, a new value is
        // stored silently.
        if (baseAnimation != null) {
            baseAnimation.notifyListeners();
        }
    }
}
