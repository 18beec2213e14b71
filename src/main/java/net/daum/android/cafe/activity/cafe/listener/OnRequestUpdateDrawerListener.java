/*
 * Lets a drawer be opened or refreshed for a board and folder type; CafeMediator calls only the
 * refresh.
 */
package net.daum.android.cafe.activity.cafe.listener;

import net.daum.android.cafe.model.FolderType;

public interface OnRequestUpdateDrawerListener {
	public void openDrawer();
	public void onRequestUpdateDrawer(String boardId, FolderType folderType);
}
