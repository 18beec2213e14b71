/*
 * Callbacks an editing page uses to report work starting and ending at its pager position.
 */
package net.daum.android.cafe.activity.photo.listener;

public interface OnEditPhotoListener {
	void workStart(int position);
	void workDone(int position, boolean isDone);
}
