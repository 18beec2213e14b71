/*
 * Lets callers switch nested scrolling on or off.
 */
package net.daum.android.cafe.activity.cafe.home.view.recent;

public interface NestedScrollingEnable {
    void setNestedScrollingEnabled(boolean enabled);
}
