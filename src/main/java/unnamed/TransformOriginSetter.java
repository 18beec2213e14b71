/*
 * Sets the x and y transform origin through two separate calls.
 */
package unnamed;

public interface TransformOriginSetter {
    void transformOriginX(float start);

    void transformOriginY(float end);
}
