/*
 * Empty marker type that editor layout callbacks such as OnThumbLayoutCallback extend.
 */
package net.daum.android.cafe.activity.write.listener;

public interface OnWritableLayoutCallback {
}
