/*
 * Runs the bottom toolbar of the article editor: it wires the photo, video, file, map, link,
 * sticker, draft-box and settings icons to one click dispatcher, and each handler checks a dialog
 * guard, shared-storage permission or attachment counts before handing the real work to a
 * WriteFragmentViewListener. The attachment counts come from the IWritableList, and the current
 * board, set through setBoardInfo or onSelectBoard, decides which icons are shown and the photo
 * limit. Keyboard show and hide events from the KeyboardDetectorLayout drive the sticker panel and
 * the settings icon's selected state, and are passed on through OnBottomViewCallback.
 * setWriteEditorInfo must be called before the listener-backed icons are tapped.
 */
package net.daum.android.cafe.activity.write.view;

import android.content.DialogInterface;
import android.content.res.Resources;
import androidx.fragment.app.FragmentActivity;
import android.util.SparseArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.write.listener.WriteFragmentViewListener;
import net.daum.android.cafe.controller.BaseFragmentViewController;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.LinkInfo;
import net.daum.android.cafe.model.write.IWritableList;
import net.daum.android.cafe.model.write.WriteArticleSettingInfo;
import unnamed.PermissionChecker;
import net.daum.android.cafe.util.Permission;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.CafeLinkDialog;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.KeyboardDetectorLayout;

public class WriteEditorBottomViewController extends BaseFragmentViewController implements View.OnClickListener,
        KeyboardDetectorLayout.OnKeyboardDetectorListener {

    /**
     * Click targets bound in bindViews; fileNewIcon is the badge that toggleFileButton shows while
     * files are attached, and tempCabinetLayout gates whether the draft count badge may appear.
     */
    private View photoButton, videoButton, fileLayout, fileButton, fileNewIcon, mapButton, linkButton, stickerButton, tempCabinetButton, tempCabinetLayout;
    private ImageView settingButton;
    private StickerView stickerView;
    private KeyboardDetectorLayout bottomBar;
    /**
     * Stays null until setBoardInfo or onSelectBoard runs; onPhotoIconClick does nothing while it
     * is null.
     */
    private Board currentSelectedBoard;

    private TextView tempCabinetCount;
    private WriteFragmentViewListener writeFragmentViewListener;
    private IWritableList writableList;
    private WriteArticleSettingInfo writeArticleSettingInfo;

    private CafeInfo cafeInfo;
    private OnBottomViewCallback listener;
    /**
     * Updated only by the keyboard callbacks; onStickerIconClick reads it to choose between hiding
     * the keyboard first and opening the panel at once.
     */
    private boolean isShowingKeyboard;
    /**
     * Used by performIconClick to replay the icon tap that triggered a permission request.
     */
    private SparseArray<View> clickIconArray = new SparseArray<View>();

    /**
     * Holds the most recently opened link dialog so that setLinkInfo and disableLinkAttachment can
     * reach it; each link tap replaces it.
     */
    private CafeLinkDialog cafeLinkDialog;
    /**
     * -1 means the sticker panel height has not been fixed yet; onKeyboardHeightChanged sets it
     * once.
     */
    private int stickerViewHeight = -1;

    /**
     * Lets the host react to keyboard changes and perform the scrolling, keyboard hiding and map
     * dialog that this controller asks for; every call site skips it while unset.
     */
    public interface OnBottomViewCallback {
        void onKeyboardVisibilityChanged(boolean isShowing);

        void onRequestHideKeyboard();

        void onRequestFullScrollDown();

        void onShowMapDialog();
    }

    public WriteEditorBottomViewController(FragmentActivity activity, View rootView) {
        super(activity, rootView);
        // setupViews reads the fields that bindViews assigns, so bindViews must have run before
        // this point.
        setupViews();
    }

    @Override
    protected void bindViews() {
        bottomBar = (KeyboardDetectorLayout) findViewById(R.id.fragment_write_layout_bottom);
        photoButton = findViewById(R.id.fragment_write_editor_bottom_photo_button);
        videoButton = findViewById(R.id.fragment_write_editor_bottom_video_button);
        fileLayout = findViewById(R.id.fragment_write_editor_bottom_file_layout);
        fileButton = findViewById(R.id.fragment_write_editor_bottom_file_button);
        fileNewIcon = findViewById(R.id.fragment_write_text_attach_file_ico_new);
        mapButton = findViewById(R.id.fragment_write_editor_bottom_map_button);
        linkButton = findViewById(R.id.fragment_write_editor_bottom_link_button);
        stickerButton = findViewById(R.id.fragment_write_editor_bottom_sticker_button);
        stickerView = (StickerView) findViewById(R.id.fragment_write_layout_sticker);
        tempCabinetLayout = findViewById(R.id.fragment_write_layout_temp_cabinet);
        tempCabinetButton = findViewById(R.id.fragment_write_editor_bottom_temp_cabinet_button);
        tempCabinetCount = (TextView) findViewById(R.id.fragment_write_text_attach_temp_count);
        settingButton = (ImageView) findViewById(R.id.fragment_write_editor_bottom_article_setting_button);
    }

    @Override
    protected void setupViews() {
        // Registers this controller for keyboard events, which drive the sticker panel and the
        // settings icon state.
        bottomBar.setOnKeyboardDetectorListener(this);

        photoButton.setOnClickListener(this);
        videoButton.setOnClickListener(this);
        fileButton.setOnClickListener(this);
        mapButton.setOnClickListener(this);
        linkButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        tempCabinetButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);

        // Maps permission request codes to the icons that asked for them
        clickIconArray.put(RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_PHOTO.getCode(), photoButton);
        clickIconArray.put(RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_VIDEO.getCode(), videoButton);
        clickIconArray.put(RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_FILE.getCode(), fileButton);
    }

    /**
     * Must be called before the photo, video, file, map, link, sticker panel or draft-box actions
     * are used, because their handlers read writableList and writeFragmentViewListener without a
     * null check.
     */
    public void setWriteEditorInfo(IWritableList writableList, WriteFragmentViewListener writeFragmentViewListener, StickerView.OnStickerActionListener onStickerActionListener) {
        this.writableList = writableList;
        this.writeFragmentViewListener = writeFragmentViewListener;
        stickerView.setOnStickerActionListener(onStickerActionListener);
    }

    /**
     * Keeps the settings object that onSettingIconClick forwards and takes the board from it, but
     * does not refresh icon visibility as onSelectBoard does.
     */
    public void setBoardInfo(WriteArticleSettingInfo writeArticleSettingInfo) {
        this.writeArticleSettingInfo = writeArticleSettingInfo;
        currentSelectedBoard = writeArticleSettingInfo.getBoard();
    }

    public void setCafeInfo(CafeInfo cafeInfo) {
        this.cafeInfo = cafeInfo;
    }

    public void setBottomBarVisibility(int visibility) {
        bottomBar.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_write_editor_bottom_article_setting_button:
                onSettingIconClick(v);
                break;
            case R.id.fragment_write_editor_bottom_file_button:
                onFileIconClick(v);
                break;
            case R.id.fragment_write_editor_bottom_link_button:
                onLinkIconClick(v);
                break;
            case R.id.fragment_write_editor_bottom_map_button:
                onMapIconClick();
                break;
            case R.id.fragment_write_editor_bottom_photo_button:
                onPhotoIconClick(v);
                break;
            case R.id.fragment_write_editor_bottom_sticker_button:
                onStickerIconClick();
                break;
            case R.id.fragment_write_editor_bottom_temp_cabinet_button:
                onTempCabinetIconClick();
                break;
            case R.id.fragment_write_editor_bottom_video_button:
                onVideoIconClick(v);
                break;
        }
    }

    private void onPhotoIconClick(View v) {

        // Skips the tap when the dialog guard rejects it or no board has been chosen yet, because
        // the limit below depends on the board type.
        if(!ViewUtils.isEnableToShowDialog(activity, v) || currentSelectedBoard == null) {
            return;
        }

        // Without storage permission the tap is turned into a permission request whose code maps
        // back to this icon through clickIconArray; it returns without logging the click.
        if (!PermissionChecker.hasPermission(activity, Permission.READ_WRITE_SHARED_STORAGE)) {
            PermissionChecker.hasPermissionOrRequest(activity, Permission.READ_WRITE_SHARED_STORAGE, RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_PHOTO.getCode());
            return;
        }

        // A memo board allows one image and every other board allows 50; for example, a memo board
        // that already has 1 image shows the limit dialog instead of opening the picker.
        int limitImageCount = currentSelectedBoard.isMemoBoard() ? 1: 50;
        int attachedPhotoCount = writableList.getImageCount();

        if (attachedPhotoCount >= limitImageCount) {
            showImageLimitErrorDialog();
        } else {
            // Passes the current count so the picker knows how many images are already attached.
            writeFragmentViewListener.startPickPhotoActivity(attachedPhotoCount);
        }
        TiaraUtil.click(activity, "CAFE|BOARD_WRITE", "WRITE_PAGE", "write_add camera_btn");
    }

    private void showImageLimitErrorDialog() {
        // Picks the single-image message for memo boards, matching the limit of 1 chosen in
        // onPhotoIconClick.
        int message = currentSelectedBoard.isMemoBoard() ? R.string.Common_button_image_attach_limit_for_single : R.string.Common_button_image_attach_limit;
        new CafeDialog.Builder(activity)
                         .setTitle(message)
                         .setPositiveButton(R.string.AlertDialog_select_button_ok, new android.content.DialogInterface.OnClickListener() {
                             @Override
                             public void onClick(android.content.DialogInterface dialog, int which) {
                                 dialog.dismiss();
                             }
                         }).setCancelable(true).show();
    }

    private void onVideoIconClick(View v) {

        if(!ViewUtils.isEnableToShowDialog(activity, v)) {
            return;
        }

        if (!PermissionChecker.hasPermission(activity, Permission.READ_WRITE_SHARED_STORAGE)) {
            PermissionChecker.hasPermissionOrRequest(activity, Permission.READ_WRITE_SHARED_STORAGE, RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_VIDEO.getCode());
            return;
        }
        // With a video already attached, the user must choose between replacing it, deleting it or
        // cancelling before a new one is picked.
        if (writableList.getVideoCount() >= 1) {
            showVideoChangeDialog();
        } else {
            showVideoSelectDialog();
        }
        TiaraUtil.click(activity, "CAFE|BOARD_WRITE", "WRITE_PAGE", "write_add video_btn");
    }

    private void showVideoChangeDialog() {
        new CafeDialog.Builder(activity)
                         .setTitle(R.string.WriteFragment_attach_video_change_message)
                         .setPositiveButton(R.string.AlertDialog_select_button_modify, new android.content.DialogInterface.OnClickListener() {
                             @Override
                             public void onClick(android.content.DialogInterface dialog, int which) {
                                 dialog.dismiss();
                                 showVideoSelectDialog();
                             }
                         }).setNeutralButton(R.string.AlertDialog_select_button_delete, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                dialog.dismiss();
                writeFragmentViewListener.deleteVideo();
            }
        }).setNegativeButton(R.string.AlertDialog_select_button_cancel, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setCancelable(true).show();
    }

    private void showVideoSelectDialog() {
        Resources res = activity.getResources();
        String[] items = res.getStringArray(R.array.video_selection);
        // Items come from the video_selection array, and the click handler below relies on its
        // order.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.item_cafe_flatdialog_list, android.R.id.text1, items);

        new CafeDialog.Builder(activity)
                         .setTitle(R.string.WriteFragment_attach_video_icon_title)
                         .setAdapter(adapter, new android.content.DialogInterface.OnClickListener() {
                             @Override
                             public void onClick(android.content.DialogInterface dialog, int which) {
                                 dialog.dismiss();
                                 // Index 0 records with the camera and index 1 picks an existing
                                 // video; any other index only dismisses the dialog.
                                 if (which == 0) {
                                     writeFragmentViewListener.startAttachVideoCameraActivity();
                                 } else if (which == 1) {
                                     writeFragmentViewListener.startAttachVideoSelectActivity();
                                 }
                             }
                         }).setCancelable(true).show();
    }

    private void onFileIconClick(View v) {
        if(!ViewUtils.isEnableToShowDialog(activity, v)) {
            return;
        }

        if (!PermissionChecker.hasPermission(activity, Permission.READ_WRITE_SHARED_STORAGE)) {
            PermissionChecker.hasPermissionOrRequest(activity, Permission.READ_WRITE_SHARED_STORAGE, RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_FILE.getCode());
            return;
        }

        // With files attached, the tap opens the attached-file list instead of the file picker.
        if (writableList.getFileCount() > 0) {
            writeFragmentViewListener.goToFileAttachList(writableList.getAttachableFileList());
        } else {
            writeFragmentViewListener.startAttachFileFromSDCard();
        }
        TiaraUtil.click(activity, "CAFE|BOARD_WRITE", "WRITE_PAGE", "write_add file_btn");
    }

    /**
     * Shows the file badge while at least one file is attached and hides it when none are.
     */
    public void toggleFileButton() {
        if (writableList.getFileCount() > 0) {
            fileNewIcon.setVisibility(View.VISIBLE);
        } else {
            fileNewIcon.setVisibility(View.GONE);
        }
    }

    private void onMapIconClick() {
        // With a location already attached, the host's map dialog is shown through the callback;
        // otherwise the listener starts the map screen to pick a location.
        if (writableList.getMapCount() > 0) {
            showMapDialog();
        } else {
            writeFragmentViewListener.startKakaoMapViewActivity();
        }
        TiaraUtil.click(activity, "CAFE|BOARD_WRITE", "WRITE_PAGE", "write_add map_btn");
    }

    private void onLinkIconClick(View v) {
        if(!ViewUtils.isEnableToShowDialog(activity, v)) {
            return;
        }

        // A new dialog is built on every tap; URL lookups and attach requests go to the listener,
        // and the lookup result comes back through setLinkInfo.
        cafeLinkDialog = new CafeLinkDialog(activity);
        cafeLinkDialog.setCafeLinkDialogActionListener(new CafeLinkDialog.CafeLinkDialogActionListener() {
            @Override
            public void onClickInputUrlButton(String linkUrl) {
                writeFragmentViewListener.loadInputUrlInfo(linkUrl);
            }

            @Override
            public void onClickAttachButton(LinkInfo linkInfo) {
                writeFragmentViewListener.attachLinkInfo(linkInfo);
            }
        });
        cafeLinkDialog.show();
    }

    public void setLinkInfo(LinkInfo linkInfo) {
        // Drops the result when no link dialog has been opened or the last one is no longer
        // showing.
        if(cafeLinkDialog == null || !cafeLinkDialog.isShowing()) {
            return;
        }
        cafeLinkDialog.setLinkInfo(linkInfo);
    }

    /**
     * Closes any open link dialog, hides the link icon and detaches its click handler.
     */
    public void disableLinkAttachment() {
        if (cafeLinkDialog != null) {
            cafeLinkDialog.dismiss();
        }

        linkButton.setVisibility(View.GONE);
        linkButton.setOnClickListener(null);
    }

    private void onStickerIconClick() {
        // A second tap closes the panel; the selected flag marks that the panel is wanted even
        // while the keyboard is still covering it.
        if (stickerView.isSelected()) {
            hideStickerView();
        } else {
            stickerView.setSelected(true);
            // With the keyboard up, only the keyboard is hidden here; onKeyboardHidden sees the
            // selected flag and opens the panel afterwards.
            if (isShowingKeyboard) {
                requestHideKeyboard();
            } else {
                showStickerView();
                requestFullScrollDown();
            }
        }

        TiaraUtil.click(activity, "CAFE|BOARD_WRITE", "WRITE_PAGE", "write_add sticker_btn");
    }

    private void showStickerView() {
        stickerView.setVisibility(View.VISIBLE);
        stickerView.renderSticker();
    }

    public void hideStickerView() {
        // Clears the selected flag as well, so a later keyboard hide does not reopen the panel.
        stickerView.setSelected(false);
        stickerView.setVisibility(View.GONE);
    }

    public boolean isStickerViewShowing() {
        return stickerView.getVisibility() == View.VISIBLE;
    }

    private void onTempCabinetIconClick() {
        writeFragmentViewListener.startTempWriteArticleListActivity();
        TiaraUtil.click(activity, "CAFE|BOARD_WRITE", "WRITE_PAGE", "write_add save_box_btn");
    }

    public void updateTempCabinetCount(int count) {
        // A zero count hides the badge but leaves the previous text in place.
        if (count == 0) {
            tempCabinetCount.setVisibility(View.GONE);
        } else {
            // A nonzero count shows the badge only while the draft layout is visible, but the text
            // is set either way; for example, count 3 with the layout hidden stores "3", and a
            // later showTempCabinetIcon sees text of length 1 and shows it.
            if (tempCabinetLayout.getVisibility() == View.VISIBLE) {
                tempCabinetCount.setVisibility(View.VISIBLE);
            }
            tempCabinetCount.setText(String.valueOf(count));
        }
    }

    public void showTempCabinetIcon() {
        tempCabinetLayout.setVisibility(View.VISIBLE);
        // Shows the badge whenever the count text is non-empty, using whatever
        // updateTempCabinetCount last wrote.
        if (tempCabinetCount.length() > 0) {
            tempCabinetCount.setVisibility(View.VISIBLE);
        } else {
            tempCabinetCount.setVisibility(View.GONE);
        }
    }

    private void onSettingIconClick(View v) {
        if(!ViewUtils.isEnableToShowDialog(activity, v)) {
            return;
        }

        // Hides the keyboard before the selected check below, which reflects the keyboard state
        // from the callbacks.
        requestHideKeyboard();

        updateArticleSettingInfo(cafeInfo);
        // settingButton is selected while the keyboard is shown, so a tap with the keyboard up
        // normally only hides it; settings open on a tap made while the keyboard is hidden, or if
        // onKeyboardHidden has already run during requestHideKeyboard.
        if (!settingButton.isSelected()) {
            writeFragmentViewListener.goToWriteArticleSetting(writeArticleSettingInfo);
            TiaraUtil.click(activity, "CAFE|BOARD_WRITE", "WRITE_PAGE", "write_setting setting_btn");
        }
    }

    private void updateArticleSettingInfo(CafeInfo cafeInfo) {
        if (writeArticleSettingInfo == null) {
            return;
        }

        // Defaults to public when no cafe info has been set.
        boolean isPublicMode = true;
        if (cafeInfo != null) {
            isPublicMode = cafeInfo.getPublic();
        }

        writeArticleSettingInfo.setIsPublicCafe(isPublicMode);
    }

    /**
     * Replays the icon tap that belongs to a permission request code, without a click sound; the
     * photo, video and file codes are the ones registered.
     */
    public void performIconClick(int requestCode) {
        View icon = clickIconArray.get(requestCode, null);
        ViewUtils.performClickWithNoSound(icon);
    }

    /**
     * Unlike setBoardInfo, this also recomputes which icons are shown for the new board.
     */
    public void onSelectBoard(WriteArticleSettingInfo articleSettingInfo) {
        this.writeArticleSettingInfo = articleSettingInfo;
        currentSelectedBoard = this.writeArticleSettingInfo.getBoard();
        setIconVisibility(currentSelectedBoard);
    }

    private void setIconVisibility(Board selectedBoard) {

        boolean isEnable = true;

        // Memo and album boards both hide the video, file, map and link icons; the photo icon is
        // never touched here.
        if (selectedBoard.isMemoBoard()) {
            isEnable = false;
        }

        if (selectedBoard.isAlbumBoard()) {
            isEnable = false;
        }

        int visibility = isEnable ? View.VISIBLE : View.GONE;

        videoButton.setVisibility(visibility);
        fileLayout.setVisibility(visibility);
        fileButton.setVisibility(visibility);
        mapButton.setVisibility(visibility);
        linkButton.setVisibility(visibility);

        // Only memo boards hide the sticker icon, so album boards keep stickers but lose the other
        // attachments.
        stickerButton.setVisibility(!selectedBoard.isMemoBoard() ? View.VISIBLE : View.GONE);

        // Closes an open sticker panel, because its icon has just been hidden.
        if (selectedBoard.isMemoBoard()) {
            hideStickerView();
        }

        // Refreshes the file badge after the file layout visibility may have changed.
        toggleFileButton();
    }

    private void requestHideKeyboard() {
        if (listener != null) {
            listener.onRequestHideKeyboard();
        }
    }

    private void requestFullScrollDown() {
        if (listener != null) {
            listener.onRequestFullScrollDown();
        }
    }

    private void showMapDialog() {
        if (listener != null) {
            listener.onShowMapDialog();
        }
    }

    public void setOnBottomViewCallback(OnBottomViewCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onKeyboardShown() {
        isShowingKeyboard = true;
        if (listener != null) {
            listener.onKeyboardVisibilityChanged(true);
        }
        // Marks the settings icon selected for as long as the keyboard stays shown;
        // onSettingIconClick reads this flag.
        settingButton.setSelected(true);

        // The keyboard takes the space, so an open sticker panel is closed and deselected.
        if (stickerView.isSelected()) {
            hideStickerView();
        }
    }

    public void onKeyboardHeightChanged(int height) {
        // Only the first reported height is used, raised to at least 220 dp; for example, a 500 px
        // keyboard with 220 dp equal to 440 px gives a 500 px panel, and later height changes are
        // ignored.
        if (stickerViewHeight == -1) {
            stickerViewHeight = Math.max(height, UIUtil.getPx(220));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) stickerView.getLayoutParams();
            params.height = stickerViewHeight;
            stickerView.setLayoutParams(params);
        }
    }

    @Override
    public void onKeyboardHidden() {
        isShowingKeyboard = false;
        if (listener != null) {
            listener.onKeyboardVisibilityChanged(false);
        }

        settingButton.setSelected(false);

        // Finishes the sticker open that onStickerIconClick began by hiding the keyboard: the
        // panel appears and the host is asked to scroll to the bottom.
        if (stickerView.isSelected()) {
            showStickerView();
            requestFullScrollDown();
        }
    }
}
