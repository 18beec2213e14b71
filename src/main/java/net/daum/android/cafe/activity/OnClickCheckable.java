/*
 * Contract for objects that report whether a click should currently be blocked.
 */
package net.daum.android.cafe.activity;

public interface OnClickCheckable {

    public static final long MIN_CLICK_INTERVAL = 600;

    public boolean isBlockedOnClick();
}
