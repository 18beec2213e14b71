/*
 * Callback receiving an Animator2 and two float values on each animation update.
 */
package unnamed;

public interface AnimationUpdateListener2 {
    void onAnimationUpdate(Animator2 animator, float f, float f2);
}
