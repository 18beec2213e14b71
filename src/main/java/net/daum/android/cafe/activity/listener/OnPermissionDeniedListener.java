/*
 * Declares a single no-argument callback, onPermissionDenied, for implementers to react to.
 */
package net.daum.android.cafe.activity.listener;

public interface OnPermissionDeniedListener {
    public void onPermissionDenied();
}
