/*
 * Callback for changes to a view's scroll offset and scroll size, giving both old and new values.
 */
package unnamed;

public interface ScrollViewListener {
    void onScrollChanged(int x, int y, int oldX, int oldY);

    void onScrollSizeChanged(int width, int height, int oldWidth, int oldHeight);
}
