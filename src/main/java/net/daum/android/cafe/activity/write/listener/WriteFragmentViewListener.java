package net.daum.android.cafe.activity.write.listener;

import java.util.ArrayList;

import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.LinkInfo;
import net.daum.android.cafe.model.LinkInfoModel;
import net.daum.android.cafe.model.map.AttachMapModel;
import net.daum.android.cafe.model.write.AttachableFile;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.AttachableVideo;
import net.daum.android.cafe.model.write.WriteArticleSettingInfo;
import net.daum.android.cafe.view.base.ViewClassListener;

/**
 * Actions the write fragment asks its host to perform, mostly starting pickers, previews and
 * settings screens.
 */
public interface WriteFragmentViewListener extends ViewClassListener {

	/**
	 * reqCode is the request code used to route the picker's result back.
	 */
	public void startPickPhotoActivity(int reqCode);

	public void startAttachVideoSelectActivity();

	public void startAttachVideoCameraActivity();

	public void deleteVideo();

	public void attachLinkInfo(LinkInfo linkInfo);

	public void startKakaoMapViewActivity();

	public void startKakaoMapEditViewActivity(AttachMapModel AttachMapModel);

	public void startAttachFileFromSDCard();

	public void startTempWriteArticleListActivity();

	public void loadInputUrlInfo(String URL);

	/**
	 * Variant that reports the loaded link info to the given callback instead of the default
	 * listener.
	 */
	public void loadInputUrlInfo(String URL, ICallback<LinkInfoModel> callback);

	public void onSelectBoard(Board menu);

	public void requestArticleTemplateBoard(String menuCode);

	public void goToWriteArticleSetting(WriteArticleSettingInfo writeArticleInfo);

	public void resetWriteCafeInfo(String clCode);

	public void previewPhoto(AttachableImage photo);

	public void goToFileAttachList(ArrayList<AttachableFile> files);

	public void previewVideo(AttachableVideo video);

	public void goToEditPhoto(AttachableImage photo);

	/**
	 * hasDialog selects whether saving is done with a dialog.
	 */
	public void saveTempWriteArticle(boolean hasDialog);
}
