/*
 * Callbacks a thumbnail view in the editor raises for taps on empty space or on the thumbnail,
 * long presses, delete and preview; most pass the view or data concerned.
 */
package net.daum.android.cafe.activity.write.listener;

import net.daum.android.cafe.activity.write.widget.IWriteEditorThumbLayout;
import net.daum.android.cafe.model.write.WritableData;

public interface OnThumbLayoutCallback extends OnWritableLayoutCallback {
	public void onEmptySpaceClick(IWriteEditorThumbLayout currentThumbView, boolean isVisible);

	public void onThumbLongClick(IWriteEditorThumbLayout currentThumbView);

	public void onThumbClick();

	public void onDeleteClick(IWriteEditorThumbLayout currentThumbView);

	public void onPreviewClick(WritableData data);
}
