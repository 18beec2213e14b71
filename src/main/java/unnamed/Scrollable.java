/*
 * Scrolls by a packed long delta and returns a long result.
 */
package unnamed;

public interface Scrollable {
    long scrollBy_MK_Hz9U(long delta);

}
