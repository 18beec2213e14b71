/*
 * Receives separate horizontal and vertical scale factors through two methods.
 */
package unnamed;

public interface ScaleTarget {

    void scaleX(float f);

    void scaleY(float f);
}
