/*
 * Callback asking a host to open photo selection in a given GetPhotoMode.
 */
package net.daum.android.cafe.activity.comment.listener;

import net.daum.android.cafe.activity.photo.GetPhotoMode;

public interface OnRequestAttachListener {

	void onRequestGoPhotoActivity(GetPhotoMode mode);

}
