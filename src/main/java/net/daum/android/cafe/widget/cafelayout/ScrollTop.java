package net.daum.android.cafe.widget.cafelayout;

/**
 * A screen (tab page) that can scroll its list back to the top, as when its tab is reselected.
 */
public interface ScrollTop {
    void scrollTop();
}
