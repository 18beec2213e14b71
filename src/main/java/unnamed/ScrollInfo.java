package unnamed;

public interface ScrollInfo {
    // Total size of the scrollable content.
    int getContentSize();

    // The number of pixels that the scrollable container is scrolled.
    int getScrollOffset();

    // Size of the visible viewport.
    int getViewportSize();
}
