/*
 * Runs the article writing screen. It reads the cafe code, board id, source article and write type
 * from its arguments, then uses the host activity's intent to choose a start: shared content, a
 * web link or a normal request. It then loads either the user's cafe list or one cafe's board list
 * through the load manager. Loaded lists, templates and save outcomes come back through listener
 * callbacks, which fill the view controller and then apply any pending entity. Posting builds an
 * entity from the view plus this fragment's own fields, validates it and hands it to the save
 * manager; success or a confirmed exit removes the autosaved draft and finishes the activity.
 */
package net.daum.android.cafe.activity.write;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.map.DaumMapViewActivity_;
import net.daum.android.cafe.activity.photo.GetPhotoActivity;
import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.activity.write.listener.WriteArticleValidationListener;
import net.daum.android.cafe.activity.write.listener.WriteDataManagerListener;
import net.daum.android.cafe.activity.write.listener.WriteFragmentViewListener;
import net.daum.android.cafe.activity.write.manager.LoadWriteDataManager;
import net.daum.android.cafe.activity.write.manager.SaveWriteDataManager;
import net.daum.android.cafe.activity.write.manager.TempWriteManager;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.activity.write.view.WriteFragmentViewController;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.login.LoginFacade;
import unnamed.BaseActivity;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleForUpdate;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.LinkInfo;
import net.daum.android.cafe.model.LinkInfoModel;
import net.daum.android.cafe.model.map.AttachMapModel;
import net.daum.android.cafe.model.write.ArticleTemplateBoard;
import net.daum.android.cafe.model.write.AttachableFile;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.AttachableVideo;
import net.daum.android.cafe.model.write.WritableBoardListResult;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.model.write.WriteArticleSettingInfo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.CafeProgressDialog_;
import net.daum.android.cafe.widget.CafeDialog;

/**
 * Plays three listener roles at once: the data managers report back through it, the view
 * controller forwards user actions to it, and the validation helper receives it in
 * checkValidationWriteArticleEntity.
 */
public class WriteFragment extends CafeBaseFragment implements WriteDataManagerListener, WriteFragmentViewListener, WriteArticleValidationListener {
    public static final String TAG = WriteFragment.class.getSimpleName();

    /**
     * Cafe code. It starts from the arguments but is replaced by a web link's grpcode parameter or
     * by resetWriteCafeInfo, and it is copied into every built entity.
     */
    private String grpCode;
    /**
     * Board id from the arguments; it is used only to preselect a board when the board list
     * arrives.
     */
    private String fldId;
    /**
     * Source article for a reply or an edit; null for a new post, in which case no reply or edit
     * setup happens.
     */
    private Article articleFromParam;
    /**
     * Compared against the reply and edit request codes; any other value is handled as a new post.
     */
    private int writeType;
    private WriteFragmentViewController viewController;
    private LoadWriteDataManager loadWriteDataManager;
    private SaveWriteDataManager saveWriteDataManager;
    private TempWriteManager tempWriteManager;
    /**
     * One dialog instance shared by the load manager and the temp manager.
     */
    private CafeProgressDialog_ progressDialog;

    /**
     * Becomes true only when edit data arrives in initFormsFromArticleForUpdate. From then on,
     * built entities carry updateDataId as their data id.
     */
    private boolean isUpdateArticle;
    private int updateDataId;
    /**
     * Stays -1 until a draft is restored or loaded. It is copied into every entity so that later
     * saves refer to the same draft.
     */
    private int tempArticleId = -1;
    /**
     * Serves two uses: a pending entity set from outside and applied once after the next list
     * load, and the last entity built by writeArticle, which the mobile video dialog posts on
     * confirmation.
     */
    private WriteArticleEntity writeArticleEntity;

    private boolean isWriteFromShare;
    /**
     * Set true on every resume and cleared before the fragment opens its own screens or finishes.
     * As a result, onPause autosaves only when the user leaves for some other reason.
     */
    private boolean isAutoSaveWhenPauseByNoUserAction;
    /**
     * Keeps a second tap from opening the map screen twice; onResume clears it.
     */
    private boolean isBlockingCallDaumMapView;

    /**
     * Board id of the last template request, reused by the retry dialog.
     */
    private String lastRequestFldid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read and the progress dialog is created before the base onCreate runs.
        initData();
        super.onCreate(savedInstanceState);
    }

    private void initData() {
        Bundle args = getArguments();
        this.grpCode = args.getString("GRPCODE");
        this.fldId = args.getString("FLDID");
        this.articleFromParam = (Article) args.getSerializable("ARTICLE");
        // getInt returns 0 when the key is absent, which falls through to the new post handling.
        this.writeType = args.getInt("WRITETYPE");

        this.progressDialog = CafeProgressDialog_.getInstance_(activity);
        this.progressDialog.afterSetContentView_();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_write, container, false);
        // Created here, so every method that uses viewController depends on onCreateView having
        // run.
        this.viewController = new WriteFragmentViewController(activity, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Managers are created before the intent is read, because reading the intent starts loads
        // that go through them.
        doAfterViews();
    }

    private void doAfterViews() {
        initListener();
        initDataFromIntent();
    }

    private void initListener() {
        // Each manager gets this fragment as its listener. The save manager receives the cafe code
        // at creation and is updated again in loadCafeBoardList.
        this.loadWriteDataManager = new LoadWriteDataManager(activity, progressDialog, this);
        this.saveWriteDataManager = new SaveWriteDataManager(activity, this, grpCode);
        this.tempWriteManager = new TempWriteManager(activity, progressDialog, this);
        this.viewController.setWriteFragmentViewListener(this);
    }

    private void initDataFromIntent() {
        Intent intent = activity.getIntent();
        String intentAction = intent.getAction();
        String intentType = intent.getType();

        // Three paths: a share action loads the user's cafes after a login check; a web link with
        // host "write" loads boards when it carries a grpcode and the cafe list otherwise; any
        // other intent loads the boards of the argument cafe.
        if (WriteArticleHelper.isIntentFromShare(intentAction)) {
            isWriteFromShare = true;
            setShareData(intent, intentAction, intentType);
            loadMyCafeList();
        } else if (WriteArticleHelper.isIntentFromWeb2App(intentAction)) {
            isWriteFromShare = true;
            Uri imUri = intent.getData();
            // A web link with any other host returns here, and nothing is loaded.
            if (!"write".equals(imUri.getHost())) {
                return;
            }
            // The link's grpcode replaces the argument value. If it is empty or missing, the user
            // picks a cafe from the list instead.
            grpCode = imUri.getQueryParameter("grpcode");
            if (CafeStringUtil.isNotEmpty(grpCode)) {
                loadCafeBoardList();
            } else {
                loadMyCafeList();
            }
        } else {
            loadCafeBoardList();
        }
    }

    private void setShareData(Intent intent, String intentAction, String intentType) {
        // Only single and multiple send actions that carry a MIME type are read; other shares load
        // nothing extra.
        if (Intent.ACTION_SEND.equals(intentAction) && intentType != null) {
            if ("text/plain".equals(intentType)) {
                String imStr = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (CafeStringUtil.isNotEmpty(imStr)) {
                    viewController.setContent(imStr);
                }

                // A separate "shareLink" extra is turned into a link preview once its info loads.
                imStr = intent.getStringExtra("shareLink");
                if (CafeStringUtil.isNotEmpty(imStr)) {
                    loadInputUrlInfo(imStr, new BasicCallback<LinkInfoModel>() {
                        @Override
                        public boolean onSuccess(LinkInfoModel data) {
                            viewController.attachLinkInfo(data.getLinkInfo());
                            return false;
                        }
                    });
                }

            } else if (intentType.startsWith("image/")) {
                // A single shared image is wrapped in a one-element list so that it uses the same
                // path as multiple images.
                Uri imUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (imUri != null) {
                    ArrayList<String> shareUris = new ArrayList<String>();
                    shareUris.add(imUri.toString());
                    ((WriteActivity) activity).setAttachPhotoFromShare(shareUris);
                }
            } else if (intentType.startsWith("video/")) {
                Uri imUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (imUri != null) {
                    ((WriteActivity) activity).setAttachVideoFromShare(imUri);
                }
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(intentAction) && intentType != null) {
            if (intentType.startsWith("image/")) {
                ArrayList<Uri> array = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                if (array != null) {
                    ArrayList<String> shareUris = new ArrayList<String>();
                    int arraySize = array.size();
                    // The share is capped at 50 images. For example, 63 URIs show a toast, and
                    // subList(50, 63).clear() removes the last 13 from the backing list, which
                    // leaves the first 50.
                    if (arraySize > 50) {
                        ToastUtil.showToast(getContext(), R.string.Common_button_image_attach_limit);
                        array.subList(50, arraySize).clear();
                    }

                    for (Uri imUri : array) {
                        shareUris.add(imUri.toString());
                    }
                    ((WriteActivity) activity).setAttachPhotoFromShare(shareUris);
                }
            }
        }
        // Swapping in an empty intent means the shared extras are not read again from the
        // activity's intent.
        activity.setIntent(new Intent());
    }

    private void loadMyCafeList() {
        LoginFacade loginFacade = LoginFacade.INSTANCE;
        // A stored login counts as logged in once refreshed. Without one, a failed login closes the
        // screen, because a shared post cannot be saved without an account.
        if (!loginFacade.isLoggedIn()) {
            loginFacade.startLogin(activity instanceof BaseActivity ? (BaseActivity) activity : null, () -> {
                // Both login callbacks check isFinishing because they may run after the screen has
                // already closed.
                if (!activity.isFinishing()) {
                    loadWriteDataManager.loadMyCafeList();
                }
            }, () -> {
                if (!activity.isFinishing()) {
                    ToastUtil.showToast(activity, R.string.AlertDialog_toast_not_login);
                    activity.finish();
                }
            });
        } else {
            // When logged in, the cafe list is only needed if no cafe has been chosen yet.
            // Otherwise the boards of the chosen cafe are loaded.
            if (CafeStringUtil.isEmpty(grpCode)) {
                loadWriteDataManager.loadMyCafeList();
            } else {
                loadCafeBoardList();
            }
        }
    }

    private void loadCafeBoardList() {
        // Every cafe change goes through here, which keeps the board load and the save manager's
        // cafe code in step.
        loadWriteDataManager.loadCafeBoardList(this.grpCode);
        saveWriteDataManager.setGrpcode(this.grpCode);
    }

    /**
     * The entity is held until the next cafe or board list load and applied there by
     * restoreWriteArticleEntity.
     */
    public void setWriteArticleEntity(WriteArticleEntity writeArticleEntity) {
        this.writeArticleEntity = writeArticleEntity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-enables autosave and the map launch, since any screen opened earlier has
        // returned.
        isAutoSaveWhenPauseByNoUserAction = true;
        isBlockingCallDaumMapView = false;

        tempWriteManager.migrateUserIdToDaumId();
        tempWriteManager.initTempWriteArticleCount();
    }

    @Override
    public void onPause() {
        // Autosave runs before super.onPause, while the views can still be read into an entity.
        if (enableToAutoSave()) {
            tempWriteManager.autoSaveTempWriteArticle(makeWriteArticleEntity());
        }
        super.onPause();
    }

    private boolean enableToAutoSave() {
        // Three conditions must hold: views are not being torn down, no own navigation or finish
        // cleared the flag, and the editor has content. For example, pressing home with text typed
        // saves a draft, but opening the photo picker does not.
        return !ViewUtils.isDestroyingViews(this) && isAutoSaveWhenPauseByNoUserAction && !viewController.isEmptyContents();
    }

    @Override
    public void finishWrite() {
        // Manager callbacks can arrive after the fragment is detached, so they are ignored then.
        if (!isAdded()) {
            return;
        }
        finishWithRemovingAutoSavedArticle();
    }

    @Override
    public void failedWriteWithSpam(String message) {
        // Neither cancel nor dismiss is allowed, so the user must press OK. An edit then finishes
        // with a reload through WriteActivity, and any other write type just finishes.
        new CafeDialog.Builder(getContext())
                .setTitle(message)
                .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (writeType == RequestCode.WRITE_ACTIVITY_EDIT.getCode()) {
                            ((WriteActivity) activity).finishAndReloadView();
                        } else {
                            activity.finish();
                        }
                    }
                })
                .setCancelable(false)
                .setDismissable(false)
                .show();
    }

    @Override
    public void initCafeList(List<Cafe> cafeList) {
        if (!isAdded()) {
            return;
        }
        // The cafe list path shows the temp cabinet directly, and the pending entity is applied
        // after the list is set up.
        viewController.initCafeList(cafeList, SettingManager.getInstance());
        viewController.showTempCabinet();
        restoreWriteArticleEntity();
    }

    @Override
    public void resultArticleTemplateBoard(ArticleTemplateBoard result) {
        // A null result is handled as a failed board or template load. A retry prompt appears, and
        // the bottom bar shows in its empty board state.
        if (result == null) {
            showRetryAlert();
            // error view
            viewController.showBottomBarWhenEmptyFldid(true);
            return;
        }

        viewController.setResultBoardAndTemplate(result);
    }

    private void showRetryAlert() {
        new CafeDialog.Builder(getContext())
                .setTitle(R.string.WriteFragment_retry_board_info_message)
                .setPositiveButton(R.string.AlertDialog_select_button_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The retry repeats the last request with the same board id and the
                        // current cafe code.
                        requestArticleTemplateBoard(lastRequestFldid);
                    }
                })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void initCafeBoardList(WritableBoardListResult results) {
        if (!isAdded()) {
            return;
        }
        // The order matters: preselect the argument board, apply reply or edit setup, then apply
        // any pending entity.
        viewController.initCafeBoardList(fldId, results, SettingManager.getInstance());
        initDataByWriteType();
        restoreWriteArticleEntity();
    }

    private void initDataByWriteType() {
        // A reply locks the board and fills the reply fields; on a Q&A board it also sets the
        // answer title and disables links. An edit sets the modify title and asks for the
        // article's edit data. Every other case shows the temp cabinet.
        if (this.articleFromParam != null) {
            viewController.disableBoardView();
            if (writeType == RequestCode.WRITE_ACTIVITY_REPLY.getCode()) {
                viewController.setReplyArticleParams(articleFromParam);
                if (articleFromParam.getBoard().isQABoard()) {
                    viewController.setNavigationTitle(activity.getResources().getString(R.string.NavigationBar_string_title_write_answer));
                    viewController.disableLinkAttachment();
                }
            } else if (writeType == RequestCode.WRITE_ACTIVITY_EDIT.getCode()) {
                viewController.setNavigationTitle(activity.getResources().getString(R.string.NavigationBar_string_title_modify));
                loadWriteDataManager.setEditWriteMode(articleFromParam);
            } else {
                viewController.showTempCabinet();
            }
        } else {
            viewController.showTempCabinet();
        }
    }

    private void restoreWriteArticleEntity() {
        // Edits are skipped so that the form keeps the article's own data. The entity is cleared
        // after use, so it is applied only once.
        if (writeType != RequestCode.WRITE_ACTIVITY_EDIT.getCode() &&
                writeArticleEntity != null) {
            tempArticleId = writeArticleEntity.getTempArticleId();
            viewController.setContents(writeArticleEntity);
            writeArticleEntity = null;
        }
    }

    @Override
    public void initFormsFromArticleForUpdate(ArticleForUpdate articleForUpdate) {
        // Turning on update mode changes later entities: makeWriteArticleEntity then sets the data
        // id.
        this.isUpdateArticle = true;
        this.updateDataId = articleForUpdate.getDataid();
        viewController.setContents(articleForUpdate);
    }

    @Override
    public void retryWriteArticle() {
        // A retry rebuilds the entity from the current view instead of resending the old one.
        writeArticle();
    }

    @Override
    public void finishWriteActivityWithSuccess(Article writtenArticle) {
        if (!isAdded()) {
            return;
        }
        // A shared post has no caller waiting for a result, so a notification is created instead.
        // Other posts return the article to the caller under "WriteArticleInfo".
        if (isWriteFromShare) {
            saveWriteDataManager.createNotification(writtenArticle);
        } else {
            Intent intent = new Intent();
            intent.putExtra("WriteArticleInfo", writtenArticle);
            activity.setResult(Activity.RESULT_OK, intent);
        }
        finishWithRemovingAutoSavedArticle();
    }

    private void finishWithRemovingAutoSavedArticle() {
        // The flag is cleared before finish, so the pause caused by finishing cannot save again
        // the draft that was just removed.
        isAutoSaveWhenPauseByNoUserAction = false;
        tempWriteManager.removeAutoSaveTempWriteArticle();
        activity.finish();
    }


    // View Control
    @Override
    public void onSelectBoard(Board board) {
        viewController.onSelectBoard(board);
    }

    public void performIconClick(int clickMenuIndex) {
        viewController.performIconClick(clickMenuIndex);
    }

    @Override
    public void startPickPhotoActivity(int count) {
        // Launching the picker pauses this screen, so autosave is turned off first; memo boards
        // pick a single photo.
        isAutoSaveWhenPauseByNoUserAction = false;
        GetPhotoMode mode = viewController.isMemoBoard() ? GetPhotoMode.WRITE_ATTACH_SINGLE_PICK : GetPhotoMode.WRITE_ATTACH_PICK;
        GetPhotoActivity.intent(activity)
                .mode(mode)
                .grpcode(grpCode)
                .count(count)
                .startForResult(RequestCode.PICK_PHOTO_MULTI.getCode());
    }

    public int getCurrentResizeType() {
        return viewController.getCurrentResizeType();
    }

    public void addAttachableImage(List<AttachableImage> attachableImageList) {
        viewController.addWritableLayout(attachableImageList);
    }

    public void applyEditedPhoto(AttachableImage photo) {
        viewController.applyEditedWritableData(photo);
    }

    @Override
    public void startKakaoMapViewActivity() {
        isAutoSaveWhenPauseByNoUserAction = false;
        // Only the first call after a resume opens the map; later taps are ignored until onResume
        // clears the guard.
        if (!isBlockingCallDaumMapView) {
            isBlockingCallDaumMapView = true;
            DaumMapViewActivity_.intent(activity)
                    .mapMode(2)
                    .startForResult(RequestCode.WRITE_ACTIVITY_ATTACH_MAP.getCode());
        }
    }

    @Override
    public void startKakaoMapEditViewActivity(AttachMapModel attachMapModel) {
        isAutoSaveWhenPauseByNoUserAction = false;
        // Same one-launch guard as above, here passing the existing map data in for editing.
        if (!isBlockingCallDaumMapView) {
            isBlockingCallDaumMapView = true;
            DaumMapViewActivity_.intent(activity)
                    .mapMode(2)
                    .attachMapData(attachMapModel)
                    .startForResult(RequestCode.WRITE_ACTIVITY_ATTACH_MAP.getCode());
        }
    }

    public void addAttachMapData(AttachMapModel attachMapData) {
        viewController.applyWritableData(attachMapData);
    }

    @Override
    public void startAttachVideoCameraActivity() {
        // Launching the recorder pauses this screen, so autosave is turned off first.
        isAutoSaveWhenPauseByNoUserAction = false;
        GetPhotoActivity.intent(activity)
                .mode(GetPhotoMode.WRITE_ATTACH_VIDEO_CAMERA)
                .startForResult(RequestCode.PICK_VIDEO_SINGLE.getCode());
    }

    @Override
    public void loadInputUrlInfo(String urlString) {
        loadWriteDataManager.loadLinkInfo(urlString);
    }

    @Override
    public void loadInputUrlInfo(String urlString, ICallback<LinkInfoModel> callback) {
        loadWriteDataManager.loadLinkInfo(urlString, callback);
    }

    // call back
    @Override
    public void onGetLinkInfo(LinkInfo linkInfo) {
        viewController.onGetLinkInfo(linkInfo);
    }

    @Override
    public void attachLinkInfo(LinkInfo linkInfo) {
        viewController.attachLinkInfo(linkInfo);
    }

    @Override
    public void startAttachVideoSelectActivity() {
        isAutoSaveWhenPauseByNoUserAction = false;
        GetPhotoActivity.intent(activity)
                .mode(GetPhotoMode.WRITE_ATTACH_VIDEO_SINGLE_PICK)
                .startForResult(RequestCode.PICK_VIDEO_SINGLE.getCode());
    }

    public void applyAttachableVideo(AttachableVideo attachData) {
        // The video's share permission follows the article's search-open setting as read from the
        // view at attach time.
        attachData.setAllowShare(isSearchOpenArticle());
        viewController.applyWritableData(attachData);
    }

    public void applyContentsOrderChange(List<WritableData> orderingWritables) {
        viewController.applyContentsOrderChange(orderingWritables);
    }

    // temp cabinet
    @Override
    public void startTempWriteArticleListActivity() {
        // Autosave is turned off because the draft list screen pauses this one.
        isAutoSaveWhenPauseByNoUserAction = false;
        tempWriteManager.startTempWriteArticleListActivity();
    }

    @Override
    public void saveTempWriteArticle(boolean isTemp) {
        // Builds the entity from the current view. The exit dialog calls this with true.
        tempWriteManager.saveTempWriteArticle(makeWriteArticleEntity(), isTemp);
    }

    @Override
    public void startAttachFileFromSDCard() {
        isAutoSaveWhenPauseByNoUserAction = false;
        WriteArticleHelper.startAttachFileFromSDCard(activity);
    }

    public ArrayList<AttachableFile> getAttachableFileList() {
        return viewController.getAttachableFileList();
    }

    public void applyAttachableFileList(ArrayList<AttachableFile> attachableFileList) {
        viewController.applyAttachableFile(attachableFileList);
    }

    @Override
    public void resetWriteCafeInfo(String grpCode) {
        // Switching cafes reloads that cafe's boards and updates the save manager's cafe code.
        this.grpCode = grpCode;
        loadCafeBoardList();
    }

    public boolean isSearchOpenBoard() {
        return viewController.isSearchOpenBoard();
    }

    public boolean isSearchOpenArticle() {
        return viewController.isSearchOpenArticle();
    }

    @Override
    public void previewPhoto(AttachableImage attachableImage) {
        // The action happens only when the host is a WriteActivity; otherwise nothing happens and
        // autosave stays on.
        if (activity instanceof WriteActivity) {
            isAutoSaveWhenPauseByNoUserAction = false;
            ((WriteActivity) activity).previewPhoto(attachableImage);
        }
    }

    @Override
    public void goToEditPhoto(AttachableImage attachableImage) {
        if (activity instanceof WriteActivity) {
            isAutoSaveWhenPauseByNoUserAction = false;
            ((WriteActivity) activity).goToEditPhoto(attachableImage);
        }
    }

    @Override
    public void previewVideo(AttachableVideo attachableVideo) {
        isAutoSaveWhenPauseByNoUserAction = false;
        WriteArticleHelper.previewVideo(activity, attachableVideo);
    }

    @Override
    public void deleteVideo() {
        viewController.deleteVideo();
    }

    @Override
    public void goToFileAttachList(ArrayList<AttachableFile> files) {
        if (activity instanceof WriteActivity) {
            isAutoSaveWhenPauseByNoUserAction = false;
            ((WriteActivity) activity).goToFileAttachList(files, isSearchOpenBoard());
        }
    }

    @Override
    public void goToWriteArticleSetting(WriteArticleSettingInfo articleSettingInfo) {
        // Null settings are ignored, and no screen opens.
        if (articleSettingInfo == null) {
            return;
        }
        if (activity instanceof WriteActivity) {
            isAutoSaveWhenPauseByNoUserAction = false;
            ((WriteActivity) activity).goToWriteArticleSetting(articleSettingInfo);
        }
    }

    @Override
    public void requestArticleTemplateBoard(String fldid) {
        // The board id is stored before loading so the retry dialog can repeat this request.
        this.lastRequestFldid = fldid;
        loadWriteDataManager.loadArticleTemplateBoard(grpCode, fldid);
    }

    public void applyWriteArticleSettingInfo(WriteArticleSettingInfo writeArticleSettingInfo) {
        viewController.setWriteArticleSettingInfo(writeArticleSettingInfo);
    }

    public void writeArticle() {
        // While views are being destroyed the post is dropped. Otherwise autosave is turned off
        // and the built entity is stored in the field so the video dialog can post it later.
        if (ViewUtils.isDestroyingViews(this)) {
            return;
        }
        isAutoSaveWhenPauseByNoUserAction = false;
        writeArticleEntity = makeWriteArticleEntity();
        // Validation failure stops here; the helper also receives this fragment as its listener.
        if (!WriteArticleHelper.checkValidationWriteArticleEntity(activity, writeArticleEntity, this)) {
            return;
        }
        // A video upload caught by the mobile-network check asks for confirmation first; otherwise
        // the entity is posted directly.
        if (WriteArticleHelper.isVideoUploadFromTypeMobile(activity, writeArticleEntity)) {
            showVideoUploadFromTypeMobileAlert();
        } else {
            saveWriteDataManager.writeArticle(writeArticleEntity);
        }
    }

    public WriteArticleEntity makeWriteArticleEntity() {
        WriteArticleEntity writeArticleEntity = new WriteArticleEntity();
        // The view fills the content first. The fragment then adds the cafe code, update mode and
        // data id, draft id and a fixed "M" suffix.
        viewController.composeWriteArticleEntity(writeArticleEntity);
        writeArticleEntity.setGrpcode(grpCode);
        writeArticleEntity.setUpdateArticle(isUpdateArticle);
        if (isUpdateArticle) {
            writeArticleEntity.setDataid(updateDataId);
        }
        writeArticleEntity.setTempArticleId(tempArticleId);
        writeArticleEntity.setSuffix("M");
        // Only replies with a source article get parent fields. For example, replying to an
        // article copies its data id into parid and its bbs depth into parbbsdepth.
        if (writeType == RequestCode.WRITE_ACTIVITY_REPLY.getCode() && articleFromParam != null) {
            writeArticleEntity.setParid(articleFromParam.getDataid());
            writeArticleEntity.setParbbsdepth(articleFromParam.getBbsdepth());
        }
        return writeArticleEntity;
    }

    private void showVideoUploadFromTypeMobileAlert() {
        // If the dialog cannot be shown, nothing is posted.
        if (!ViewUtils.isEnableToShowDialog(activity)) {
            return;
        }

        new CafeDialog.Builder(getActivity())
                .setTitle(R.string.WriteFragment_message_attach_video_upload_type_mobile)
                .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        saveWriteDataManager.writeArticle(writeArticleEntity);
                    }
                })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    public void setTempWriteArticle(int tempArticleId) {
        tempWriteManager.setTempWriteArticle(tempArticleId);
    }

    @Override
    public void setTempWriteArticleCount(int count) {
        viewController.updateTempCabinetCount(count);
    }

    @Override
    public void tempWriteArticleInit(WriteArticleEntity writeArticleEntity) {
        // The draft's id is kept so that further saves refer to this draft, and the view is marked
        // as showing a temporary article.
        this.tempArticleId = writeArticleEntity.getTempArticleId();
        viewController.setContents(writeArticleEntity);
        viewController.setTemporaryArticle(true);
    }

    public boolean isSkipResetBoard() {
        // Replies and edits have a fixed board, so the board selection is not reset for them.
        return writeType == RequestCode.WRITE_ACTIVITY_REPLY.getCode() ||
                writeType == RequestCode.WRITE_ACTIVITY_EDIT.getCode();
    }

    @Override
    public void openCafeList() {
        viewController.openCafeList();
    }

    @Override
    public void openBoardList() {
        viewController.openBoardList();
    }

    public boolean isUpdateArticleMode() {
        return isUpdateArticle;
    }

    public boolean consumeBackKey() {
        // Returns true when the back press was handled here. An open sticker view closes first;
        // non-empty content asks for confirmation.
        if (viewController.isStickerViewShowing()) {
            viewController.hideStickerView();
            return true;
        }
        if (!viewController.isEmptyContents()) {
            showExitConfirmDialog();
            return true;
        }
        // With empty content, the saved draft is removed and the activity finishes, even though
        // false is returned.
        finishWithRemovingAutoSavedArticle();
        return false;
    }

    private void showExitConfirmDialog() {
        if (!ViewUtils.isEnableToShowDialog(activity)) {
            return;
        }

        // Exit shows a toast, removes the autosaved draft and finishes. Save temp stores a draft
        // through saveTempWriteArticle(true). A back press or outside tap only closes the dialog.
        new CafeDialog.Builder(activity)
                .setTitle(R.string.WriteFragment_dialog_title_cancel)
                .setMessage(R.string.WriteFragment_dialog_title_cancel_message)
                .setPositiveButton(R.string.WriteFragment_dialog_title_cancel_exit_button, new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ToastUtil.showToast(activity, R.string.WriteFragment_toast_cancel);
                                finishWithRemovingAutoSavedArticle();
                            }
                        })
                .setNeutralButton(R.string.WriteFragment_dialog_title_cancel_save_temp_button, new DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        saveTempWriteArticle(true);
                    }
                })
                .setCancelable(true)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Argument keys must match the ones initData reads; a null article means a new post.
     */
    public static WriteFragment newInstance(String grpCode, String fldId, Article article, int writeType) {
        WriteFragment writeFragment = new WriteFragment();

        Bundle args = new Bundle();
        args.putString("GRPCODE", grpCode);
        args.putString("FLDID", fldId);
        args.putSerializable("ARTICLE", article);
        args.putInt("WRITETYPE", writeType);

        writeFragment.setArguments(args);

        return writeFragment;
    }

}
