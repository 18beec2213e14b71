/*
 * Actions the write screen's view asks its controller to perform: opening the photo picker with a
 * request code or the draft list, choosing a board and fetching its template, opening article
 * settings, previewing or editing a photo, and saving a draft.
 */
package net.daum.android.cafe.activity.write.listener;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.WriteArticleSettingInfo;
import net.daum.android.cafe.view.base.ViewClassListener;

public interface WriteFragmentViewListener extends ViewClassListener {

	public void startPickPhotoActivity(int reqCode);
	public void startTempWriteArticleListActivity();
	public void onSelectBoard(Board menu);
	public void requestArticleTemplateBoard(String menuCode);
	public void goToWriteArticleSetting(WriteArticleSettingInfo writeArticleInfo);
	public void previewPhoto(AttachableImage photo);
	public void goToEditPhoto(AttachableImage photo);
	public void saveTempWriteArticle(boolean hasDialog);
}
