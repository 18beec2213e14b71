/*
 * Receives the pager's row-mode flag so an inner list adapter can switch its layout.
 */
package net.daum.android.cafe.activity.popular.adapter;

public interface UpdateMode {
    void updateMode(boolean mode);
}
