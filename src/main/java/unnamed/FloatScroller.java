/*
 * Single-method interface that scrolls by a float amount and returns a float.
 */
package unnamed;

public interface FloatScroller {
    float scrollBy(float f);
}
