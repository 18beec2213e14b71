/*
 * Contract for an interpolator that also reports velocity, stop state and debug text.
 */
package unnamed;

public interface ScrollInterpolator {

    String debug(String str, float time);

    float getInterpolation(float input);

    float getVelocity();

    float getVelocity(float time);

    boolean isStopped();
}
