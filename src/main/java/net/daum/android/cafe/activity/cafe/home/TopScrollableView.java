package net.daum.android.cafe.activity.cafe.home;

/**
 * A cafe home tab page that can scroll its list back to the top when its tab is reselected.
 */
public interface TopScrollableView {
    /**
     * Scrolls to the top; returns false when the list was already at the top (nothing to scroll),
     * which the home takes as a request to refresh the page instead.
     */
    boolean scrollTop();
}
