/*
 * Callback for an animator's end, with cancel flag, final value and velocity.
 */
package unnamed;

public interface AnimationEndListener2 {
    void onAnimationEnd(Animator2 animation, boolean canceled, float value, float velocity);
}
