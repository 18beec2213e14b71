/*
 * Accepts maximum height and width limits, each given as a float.
 */
package unnamed;

public interface SizeLimits {
    void maxHeight_0680j_4(float dp);
    void maxWidth_0680j_4(float f2);
}
