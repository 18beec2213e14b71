/*
 * A form row for a question answered with an image. In writable mode the add button asks
 * pickListener for a photo, onPickImage then shows the chosen image and stores its path as the
 * answer, and delete clears it. In read-only mode the stored answer image is loaded behind a
 * placeholder that opens the gallery through imageListener when tapped. setQuestion sets up either
 * mode and must run before add is tapped, because the click handler reads the question id.
 * isValidate passes whenever answer is non-empty.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.model.apply.ApplyQuestion;
import net.daum.android.cafe.util.UIUtil;

public class ApplyQuestionImageView extends LinearLayout implements ApplyQuestionView {
    public static final int INITIAL_INDEX = 0;
    public final View addButton;
    public final View addedImageLayout;
    public final ImageView addedImageView;
    public final TextView descriptionView;
    public final View detailLayout;
    /**
     * Looked up only by setQuestion in read-only mode, so it stays null until then.
     */
    public ImageView detailImageView;
    public final PhotoPickListener pickListener;
    public final GalleryPhotoEventListener imageListener;
    public final TextView titleView;
    public final View writeLayout;
    public ApplyQuestion question;
    public boolean isWritable;
    /**
     * Current answer path: loaded from the question in setQuestion, replaced by onPickImage and
     * set to empty by delete, which makes isValidate fail.
     */
    public String answer;

    public ApplyQuestionImageView(Context context, PhotoPickListener pickListener, GalleryPhotoEventListener imageListener) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_request_form_image_type, this);
        this.pickListener = pickListener;
        this.imageListener = imageListener;
        titleView = findViewById(R.id.item_request_form_image_type_title);
        descriptionView = findViewById(R.id.item_request_form_image_type_description);
        writeLayout = findViewById(R.id.item_request_form_image_write_layout);
        detailLayout = findViewById(R.id.item_request_form_image_detail_layout);
        View deleteButton = findViewById(R.id.item_request_form_del_btn);
        addButton = findViewById(R.id.item_request_form_image_add_btn);
        addedImageLayout = findViewById(R.id.item_request_form_added_image_layout);
        addedImageView = findViewById(R.id.item_request_form_added_imageview);
        // Add asks the form to pick a photo for this question; delete drops the picked image and
        // enables add again.
        addButton.setOnClickListener(v -> this.pickListener.onPickPhoto(this.question.getQuestionId()));
        deleteButton.setOnClickListener(v -> {
            this.answer = "";
            this.addButton.setEnabled(true);
            this.addedImageLayout.setVisibility(View.GONE);
        });
        // Writable until setQuestion says otherwise.
        isWritable = true;
    }

    @Override
    public String getAnswer() {
        return answer;
    }

    public int getQuestionId() {
        return question.getQuestionId();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isValidate() {
        return CafeTextUtils.isNotEmpty(answer);
    }

    /**
     * Holds one image at a time: add is disabled while an image is shown, and only delete turns it
     * back on. The preview uses a bordered crop, unlike the plain border used when setQuestion
     * restores a saved answer.
     */
    public void onPickImage(String imagePath) {
        addButton.setEnabled(false);
        addedImageLayout.setVisibility(View.VISIBLE);
        answer = imagePath;
        ImageLoadOption option = ImageLoadOption.Companion.getBorderCrop()
                .placeholder(R.drawable.img_placeholder_cafe_648);
        ImageLoader.loadBitmap(addedImageView, imagePath, option);
    }

    @Override
    public void setQuestion(ApplyQuestion question, boolean isWritable) {
        this.question = question;
        this.isWritable = isWritable;
        // A path picked earlier is replaced by the question's stored answer, so calling
        // setQuestion again discards an unsaved pick.
        answer = question.getAnswer();

        if (this.isWritable) {
            titleView.setTextColor(getContext().getResources().getColor(R.color.type_1));
            titleView.setTextSize(15F);
            writeLayout.setVisibility(View.VISIBLE);
            // Top padding is 8dp under a description and 12dp without one; for example, an empty
            // description gives dp2px(12).
            writeLayout.setPadding(0, CafeTextUtils.isNotEmpty(this.question.getDescription())
                    ? UIUtil.dp2px(8) : UIUtil.dp2px(12), 0, 0);
            detailLayout.setVisibility(View.GONE);
            descriptionView.setVisibility(View.VISIBLE);

            // Overrides the VISIBLE set just above when the description is empty; otherwise the
            // description is converted to HTML and linkified into the view.
            if (CafeTextUtils.isEmpty(this.question.getDescription())) {
                descriptionView.setVisibility(View.GONE);
            } else {
                descriptionView.setVisibility(View.VISIBLE);
                CafeTextViews.initTextWithCafeLinkify(descriptionView,
                        HtmlTextKtKt.rawContentToHtml(this.question.getDescription()), false);
            }

            if (CafeTextUtils.isEmpty(this.question.getAnswer())) {
                addButton.setEnabled(true);
                addButton.setVisibility(View.VISIBLE);
                addedImageLayout.setVisibility(View.GONE);
            } else {
                // With a saved answer, add stays visible but disabled, which is the same state
                // onPickImage leaves.
                addButton.setEnabled(false);
                addButton.setVisibility(View.VISIBLE);
                addedImageLayout.setVisibility(View.VISIBLE);
                String imagePath = this.question.getAnswer();
                ImageLoadOption option = new ImageLoadOption()
                        .border()
                        .placeholder(R.drawable.img_placeholder_cafe_648);
                ImageLoader.loadBitmap(addedImageView, imagePath, option);
            }
        } else {
            titleView.setTextColor(getContext().getResources().getColor(R.color.type_3));
            titleView.setTextSize(14F);
            writeLayout.setVisibility(View.GONE);
            detailLayout.setVisibility(View.VISIBLE);
            descriptionView.setVisibility(View.GONE);
            // These views are looked up on each read-only call. The placeholder is shown first,
            // and the loaded bitmap goes to a ViewActionConsumer built with this view and the
            // placeholder.
            ImageView placeholderView = findViewById(R.id.item_request_form_detail_placeholder);
            detailImageView = findViewById(R.id.item_request_form_detail_imageview);
            placeholderView.setVisibility(View.VISIBLE);
            ImageLoadOption option = new ImageLoadOption()
                    .border()
                    .reduceLargeBitmap();
            ImageLoader.loadBitmap(getContext(), this.question.getAnswer(),
                    option, (java.util.function.Consumer) new ViewActionConsumer(4, this, placeholderView));
            // A tap opens the answer image in the apply gallery viewer.
            placeholderView.setOnClickListener(v -> this.imageListener.onGalleryPhotoEvent(this.question.getAnswer(), 0));
        }

        // The title is set in both modes, after styling, from the question's text converted to
        // HTML.
        CafeTextViews.initTextWithCafeLinkify(titleView,
                HtmlTextKtKt.rawContentToHtml(this.question.getQuestion()), false);
    }
}
