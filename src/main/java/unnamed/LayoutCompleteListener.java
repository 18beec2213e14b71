/*
 * Single callback that takes no arguments and returns nothing, for reporting that layout has
 * completed.
 */
package unnamed;

public interface LayoutCompleteListener {
    void onLayoutComplete();
}
