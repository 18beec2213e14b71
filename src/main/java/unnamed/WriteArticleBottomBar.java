/*
 * Runs the bottom bar of the article write screen: a photo button, a temporary-save cabinet with a
 * count badge, and an article-settings button. Clicks go to the write editor navigator given by
 * setWriteEditorInfo. Keyboard show and hide events from the detector layout set the settings
 * button's selected state and notify the optional bottom view callback. The photo button acts only
 * once setBoardInfo or onSelectBoard has supplied a board. setWriteEditorInfo must be called
 * before any photo, cabinet or settings click, because onClick uses the editor without null
 * checks.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.activity.write.listener.WriteFragmentViewListener;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.write.IWritableList;
import net.daum.android.cafe.model.write.WriteArticleSettingInfo;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.KeyboardDetectorLayout;

public class WriteArticleBottomBar extends BaseViewHolder implements View.OnClickListener, KeyboardDetectorLayout.OnKeyboardDetectorListener {
    public KeyboardDetectorLayout keyboardDetector;
    /**
     * Maps request codes to the views that performIconClick should click.
     */
    public final SparseArray iconViews = new SparseArray();
    public Board board;
    public CafeInfo cafeInfo;
    public BottomViewCallback bottomViewCallback;
    public WriteArticleSettingInfo settingInfo;
    public WriteFragmentViewListener writeEditor;
    public IWritableList writableList;
    public View photoButton;
    public View tempCabinetLayout;
    public View tempCabinetButton;
    public TextView tempCabinetCount;
    public ImageView articleSettingButton;


    /**
     * The listener wiring below needs the views found by initViews during super. Field
     * initializers such as the one for iconViews run only after super returns, so the view fields
     * must not be given initializers of their own.
     */
    public WriteArticleBottomBar(androidx.fragment.app.FragmentActivity activity, View view) {
        super(activity, view);
        this.keyboardDetector.setOnKeyboardDetectorListener(this);
        this.photoButton.setOnClickListener(this);
        this.tempCabinetLayout.setOnClickListener(this);
        this.articleSettingButton.setOnClickListener(this);
        // The photo button is the only registered view, under the storage-permission request code.
        this.iconViews.put(RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_PHOTO.getCode(), this.photoButton);
    }

    @Override
    public final void initViews() {
        // Each view is looked up in rootView, and a cast fails if the layout uses a different
        // type. tempCabinetButton is only looked up; cabinet clicks are taken by
        // tempCabinetLayout.
        View view = this.rootView;
        this.keyboardDetector = (KeyboardDetectorLayout) view.findViewById(R.id.fragment_write_layout_bottom);
        this.photoButton = view.findViewById(R.id.fragment_write_editor_bottom_photo_button);
        this.tempCabinetLayout = view.findViewById(R.id.fragment_write_layout_temp_cabinet);
        this.tempCabinetButton = view.findViewById(R.id.fragment_write_editor_bottom_temp_cabinet_button);
        this.tempCabinetCount = (TextView) view.findViewById(R.id.fragment_write_text_attach_temp_count);
        this.articleSettingButton = (ImageView) view.findViewById(R.id.fragment_write_editor_bottom_article_setting_button);
    }

    @Override
    public void onClick(View view) {
        boolean isPublicCafe = true;
        androidx.fragment.app.FragmentActivity activity = this.activity;
        // Picks the action from the id of the clicked view.
        int id = view.getId();
        int i = R.id.fragment_write_editor_bottom_photo_button;
        if (id == i) {
            if (ViewUtils.isEnableToShowDialog(activity, view)) {
                // With no board set, a photo click does nothing and is not logged.
                Board board = this.board;
                if (board != null) {
                    int imageCount = this.writableList.getImageCount();
                    // At most one image is allowed. With 0 images the picker opens with count 0;
                    // with 1 or more a dismissable limit dialog appears instead.
                    if (imageCount >= 1) {
                        new CafeDialog.Builder(activity).setTitle(R.string.Common_button_image_attach_limit_for_single).setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss()).setCancelable(true).show();
                    } else {
                        this.writeEditor.startPickPhotoActivity(imageCount);
                    }
                    // The click is logged whether the picker or the limit dialog was shown.
                    CafeTiaraLogger.click(Section.write, Page.write_page, Layer.img_add_btn);
                    return;
                }
            } else {
                return;
            }
        } else {
            // Unlike the other two buttons, the cabinet opens without the dialog check.
            if (id == R.id.fragment_write_layout_temp_cabinet) {
                this.writeEditor.startTempWriteArticleListActivity();
                CafeTiaraLogger.click(Section.write, Page.write_page, Layer.save_box_btn);
            } else if (id == R.id.fragment_write_editor_bottom_article_setting_button) {
                if (!ViewUtils.isEnableToShowDialog(activity, view)) {
                    return;
                }
                // The keyboard is asked to hide before the settings screen is considered.
                if (this.bottomViewCallback != null) {
                    this.bottomViewCallback.onRequestHideKeyboard();
                }
                CafeInfo cafeInfo = this.cafeInfo;
                // The public-cafe flag is written into the setting info before navigating, so the
                // settings screen gets it.
                if (this.settingInfo != null) {
                    // A missing cafe info counts as a public cafe
                    if (cafeInfo != null && !cafeInfo.getPublic()) {
                        isPublicCafe = false;
                    }
                    this.settingInfo.setIsPublicCafe(isPublicCafe);
                }
                // While the keyboard is shown the button is selected, so that tap only requests
                // hiding the keyboard. The settings screen opens on a tap made with the keyboard
                // already hidden, even if settingInfo is still null.
                boolean isSelected = this.articleSettingButton.isSelected();
                if (!isSelected) {
                    this.writeEditor.goToWriteArticleSetting(this.settingInfo);
                }
            }
        }
    }

    /**
     * Shows or hides the whole bar through the detector layout, using View.VISIBLE, INVISIBLE or
     * GONE.
     */
    public void setBottomBarVisibility(int visibility) {
        this.keyboardDetector.setVisibility(visibility);
    }

    public void setWriteEditorInfo(IWritableList writableList2, WriteFragmentViewListener navigator) {
        this.writableList = writableList2;
        this.writeEditor = navigator;
    }

    @Override
    public void onKeyboardShown() {
        // The callback is optional, but the selected state is updated even when no callback is
        // set.
        if (this.bottomViewCallback != null) {
            this.bottomViewCallback.onKeyboardVisibilityChanged(true);
        }
        this.articleSettingButton.setSelected(true);
    }

    @Override
    public void onKeyboardHidden() {
        if (this.bottomViewCallback != null) {
            this.bottomViewCallback.onKeyboardVisibilityChanged(false);
        }
        this.articleSettingButton.setSelected(false);
    }

    public void setOnBottomViewCallback(BottomViewCallback callback) {
        this.bottomViewCallback = callback;
    }

    /**
     * A count of zero hides the badge and leaves its old text in place.
     */
    public void updateTempCabinetCount(int count) {
        if (count == 0) {
            this.tempCabinetCount.setVisibility(View.GONE);
            return;
        }
        // A non-zero count always updates the text but shows the badge only while the cabinet is
        // visible. For example, 3 with the cabinet GONE sets the text "3", and showTempCabinetIcon
        // reveals it later.
        if (this.tempCabinetLayout.getVisibility() == View.VISIBLE) {
            this.tempCabinetCount.setVisibility(View.VISIBLE);
        }
        this.tempCabinetCount.setText(String.valueOf(count));
    }

    public void showTempCabinetIcon() {
        this.tempCabinetLayout.setVisibility(View.VISIBLE);
        // The badge is shown only if some count has been written into its text before.
        if (this.tempCabinetCount.length() > 0) {
            this.tempCabinetCount.setVisibility(View.VISIBLE);
        } else {
            this.tempCabinetCount.setVisibility(View.GONE);
        }
    }

    public void setCafeInfo(CafeInfo cafeInfo2) {
        this.cafeInfo = cafeInfo2;
    }

    /**
     * The setting info must be non-null, since its board is read at once. onSelectBoard does the
     * same work.
     */
    public void setBoardInfo(WriteArticleSettingInfo writeArticleSettingInfo) {
        this.settingInfo = writeArticleSettingInfo;
        this.board = writeArticleSettingInfo.getBoard();
    }

    public void onSelectBoard(WriteArticleSettingInfo writeArticleSettingInfo) {
        this.settingInfo = writeArticleSettingInfo;
        this.board = writeArticleSettingInfo.getBoard();
    }

    public void performIconClick(int requestCode) {
        // An unregistered code passes null to the click helper.
        ViewUtils.performClickWithNoSound((View) this.iconViews.get(requestCode, null));
    }
}
