/*
 * Callback that receives a scroll position as x and y integers.
 */
package unnamed;

public interface ScrollListener {
    void onScroll(int scrollX, int scrollY);
}
