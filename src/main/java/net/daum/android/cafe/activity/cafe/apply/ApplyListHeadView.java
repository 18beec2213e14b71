/*
 * Notice header above an apply board's list. It shows the board title, the application period, an
 * optional linkified description and an optional image gallery, plus a button that folds and
 * unfolds the description area. setHeadData fills the views only when it is given a non-null
 * object that differs from the one already shown. toggleDescription chooses between open and close
 * from the description layout's current visibility. It also logs the click under the board's
 * section, which needs applyObject to be set.
 */
package net.daum.android.cafe.activity.cafe.apply;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.apply.ApplyImage;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyObject;

import net.daum.android.cafe.R;
import unnamed.GalleryPhotoEventListener;
import unnamed.CafeTextUtils;
import unnamed.CafeTiaraLogger;
import unnamed.HtmlTextKtKt;
import unnamed.CafeTextViews;

public class ApplyListHeadView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public TextView openText;
    public TextView titleText;
    public TextView rangeText;
    public TextView descriptionText;
    public ApplyListGalleryView galleryView;
    public View descriptionLayout;
    public View descriptionLine;
    public View openButton;

    public ImageView openIcon;
    public ApplyObject applyObject;
    public String title;
    public String period;

    public ApplyListHeadView(Context context) {
        super(context);
    }

    public ApplyListHeadView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_apply_header_notice, this);
        applyObject = null;
        titleText = findViewById(R.id.view_apply_header_notice_title);
        rangeText = findViewById(R.id.view_apply_header_notice_range);
        descriptionText = findViewById(R.id.view_apply_header_notice_description);
        galleryView = findViewById(R.id.view_apply_header_notice_gallery_view);
        descriptionLayout = findViewById(R.id.view_apply_header_description_layout);
        descriptionLine = findViewById(R.id.view_apply_header_description_line);
        openIcon = findViewById(R.id.view_apply_header_btn_open_imageview);
        openButton = findViewById(R.id.view_apply_header_btn_open);
        openText = findViewById(R.id.view_apply_header_btn_open_textview);
        // The one button both folds and unfolds; its icon and label are switched in open and
        // close.
        openButton.setOnClickListener(v -> toggleDescription());
    }

    private Section getSection() {
        // Level-up boards log under Section.level, others under Section.apply.
        if (applyObject.isLevelUp()) {
            return Section.level;
        } else {
            return Section.apply;
        }
    }

    public final void toggleDescription() {
        boolean visibled = false;
        // The description layout's visibility is the only record of the folded state.
        if (descriptionLayout.getVisibility() == VISIBLE) {
            visibled = true;
        }

        CafeTiaraLogger.click(getSection(), Page.article_list, Layer.noti_fold_btn);
        if (visibled) {
            close();
        } else {
            open();
        }
    }

    public void close() {
        openIcon.setImageResource(R.drawable.ico_36_full_down);
        openText.setText(R.string.ApplyBoard_btn_open_notice);
        descriptionLine.setVisibility(View.GONE);
        descriptionLayout.setVisibility(View.GONE);
    }

    /**
     * Returns the gallery's stored list, which is null until images have been set.
     */
    public ArrayList<ApplyImage> getImages() {
        return galleryView.getData();
    }

    public String getPeriod() {
        return period;
    }

    public String getTitle() {
        return title;
    }

    public void open() {
        openIcon.setImageResource(R.drawable.ico_36_full_up);
        openText.setText(R.string.ApplyBoard_btn_close_notice);
        descriptionLine.setVisibility(View.VISIBLE);
        descriptionLayout.setVisibility(View.VISIBLE);
    }

    public void setGalleryPhotoEventListener(GalleryPhotoEventListener listener) {
        galleryView.setGalleryPhotoEventListener(listener);
    }

    public void setHeadData(ApplyObject obj, String title) {
        // An equal object skips the whole update, so a changed title alone is not shown.
        if (obj != null && !obj.equals(applyObject)) {
            applyObject = obj;
            this.title = title;

            // Uses the object's period text when it has one, else the fixed "no period" string;
            // either one is then put into the period template.
            if (obj.getPeriod().isHasPeriod()) {
                period = applyObject.getPeriod().getPeriod();
            } else {
                period = getContext().getResources().getString(R.string.ApplyBoard_text_not_period_in_list);
            }

            titleText.setText(this.title);
            CharSequence message = CafeTextUtils.getTemplateMessage(getContext(), R.string.ApplyBoard_text_period, period);
            rangeText.setText(message);
            String description = applyObject.getForm().getDescription();

            // A non-empty description is converted from raw content to HTML and linkified; an
            // empty one hides the text view.
            if (CafeTextUtils.isNotEmpty(description)) {
                CafeTextViews.initTextWithCafeLinkify(descriptionText, HtmlTextKtKt.rawContentToHtml(description), false);
                descriptionText.setVisibility(VISIBLE);
            } else {
                descriptionText.setVisibility(GONE);
            }

            // 갤러리 뷰
            ArrayList<ApplyImage> images = applyObject.getForm().getImages();

            // With no images the gallery is hidden and the method ends here; a list set earlier is
            // not cleared, so getImages still returns it.
            if (images == null || images.size() == 0) {
                galleryView.setVisibility(GONE);
                return;
            }

            galleryView.setVisibility(VISIBLE);
            // The board kind is passed before the images so the gallery has it when its adapter is
            // built.
            galleryView.setIsLevelUp(applyObject.isLevelUp());
            galleryView.setImageLists(images);
        }
    }
}
