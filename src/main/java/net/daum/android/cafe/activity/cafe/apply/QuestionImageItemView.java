/*
 * Shows one image question of the apply form, either as an editable picker or as the read-only
 * answer image. In edit mode the add button posts a PickPhotoEvent with the question id, and the
 * SelectPhotoEvent that comes back is applied only by the item whose question id matches, storing
 * its URL as the answer. The item registers on the Bus in its constructor, leaves it on detach and
 * registers again on reattach, with a flag keeping the calls paired. setQuestion must run before
 * any event or click, since those read the bound question.
 */
package net.daum.android.cafe.activity.cafe.apply;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.apply.event.GalleryPhotoEvent;
import net.daum.android.cafe.activity.cafe.apply.event.PickPhotoEvent;
import net.daum.android.cafe.activity.cafe.apply.event.SelectPhotoEvent;
import net.daum.android.cafe.model.apply.ApplyQuestion;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.image.widget.RecyclingImageView;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DeviceSize;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.linkable.CafeLinkMovementMethod;
import net.daum.android.cafe.util.linkable.CafeLinkify;

class QuestionImageItemView extends LinearLayout implements QuestionItem {
    /**
     * Image load callbacks post their view changes through this main-looper handler so they run on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView title;
    private TextView description;
    private View writeLayout;
    private View detailLayout;
    private View pickImageLayout;
    private ImageView pickImage;
    private View addBtnLayout;
    private ApplyQuestion question;
    /**
     * True for the editable picker, false for the read-only answer view.
     */
    private boolean isModify;
    /**
     * Current answer: the stored answer after setQuestion, a newly picked URL, or empty after
     * delete.
     */
    private String imageURL;
    private RecyclingImageView imageView;
    /**
     * Tracks Bus registration so attach and detach never register or unregister twice.
     */
    private boolean registered;

    public QuestionImageItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_request_form_image_type, this);
        init();
        // Registered here, before attachment, so a photo selection can reach the item as soon as
        // it exists.
        Bus.get().register(this);
        registered = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!registered) {
            Bus.get().register(this);
            registered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (registered) {
            Bus.get().unregister(this);
            registered = false;
        }
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onEvent(SelectPhotoEvent event) {
        // Every image item receives every selection, so this filter keeps a photo on its own
        // question.
        if (event.getId() != question.getQuestionId()) {
            return;
        }
        // The add button stays disabled while an image is shown; delete enables it again.
        addBtnLayout.setEnabled(false);
        pickImageLayout.setVisibility(VISIBLE);
        imageURL = event.getImageURL();
        // The placeholder stays visible until the loader reports the image, then is hidden on the
        // main thread.
        final ImageView Placeholder = (ImageView) findViewById(R.id.item_request_form_added_placeholder);
        Placeholder .setVisibility(View.VISIBLE);
        ImageLoader.loadImage(
                        pickImage,
                        imageURL,
                        null,
                        resource -> {
                            handler.post(() -> {
                                Placeholder.setVisibility(View.GONE);
                            });
                        }
                );
    }

    private void init() {
        title = (TextView) findViewById(R.id.item_request_form_image_type_title);
        description = (TextView) findViewById(R.id.item_request_form_image_type_description);
        writeLayout = findViewById(R.id.item_request_form_image_write_layout);
        detailLayout = findViewById(R.id.item_request_form_image_detail_layout);
        View delBtnLayout = findViewById(R.id.item_request_form_del_btn);
        addBtnLayout = findViewById(R.id.item_request_form_image_add_btn);
        pickImageLayout = findViewById(R.id.item_request_form_added_image_layout);
        pickImage = (ImageView) findViewById(R.id.item_request_form_added_imageview);
        addBtnLayout.setOnClickListener(v -> {
            Bus.get().post(PickPhotoEvent.getInstance(question.getQuestionId()));
        });

        delBtnLayout.setOnClickListener(v -> {
            // Clearing the URL makes isValidate return false until another image is picked.
            imageURL = "";
            addBtnLayout.setEnabled(true);
            pickImageLayout.setVisibility(GONE);
        });

        // Edit mode is the default until setQuestion sets the real mode.
        isModify = true;
    }

    @Override
    public void setQuestion(ApplyQuestion question, boolean isModify) {
        this.question = question;
        this.isModify = isModify;
        // Starts from the stored answer, so editing keeps the earlier image unless it is deleted.
        this.imageURL = question.getAnswer();
        initQuestion();
    }

    private void initQuestion() {
        final ImageView imagePlaceholder;
        if (isModify) {
            title.setTextColor(getContext().getResources().getColor(R.color.text_main));
            title.setTextSize(15);
            writeLayout.setVisibility(VISIBLE);
            // Top padding is 8dp when a description sits above the picker and 12dp when there is
            // none.
            writeLayout.setPadding(0, CafeStringUtil.isNotEmpty(question.getDescription()) ? UIUtil.dp2px(8) : UIUtil.dp2px(12), 0, 0);
            detailLayout.setVisibility(GONE);
            description.setVisibility(VISIBLE);
            if (CafeStringUtil.isEmpty(question.getDescription())) {
                description.setVisibility(GONE);
            } else {
                description.setVisibility(VISIBLE);
                description.setText(rawContentToHtml(question.getDescription()));
                description.setMovementMethod(CafeLinkMovementMethod.getInstance(getContext()));
            }

            // No stored answer gives an enabled add button; an existing answer disables it and
            // loads the saved image into the preview.
            if (CafeStringUtil.isEmpty(question.getAnswer())) {
                addBtnLayout.setEnabled(true);
                addBtnLayout.setVisibility(VISIBLE);
                pickImageLayout.setVisibility(GONE);
            } else {
                addBtnLayout.setEnabled(false);
                addBtnLayout.setVisibility(VISIBLE);
                pickImageLayout.setVisibility(View.VISIBLE);
                final ImageView placeholder = (ImageView) findViewById(R.id.item_request_form_added_placeholder);
                placeholder.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(
                                pickImage,
                                question.getAnswer(),
                                null,
                                resource -> {
                                    handler.post(() -> {
                                        placeholder.setVisibility(View.GONE);
                                    });
                                }
                        );
            }


        } else {
            // Read-only mode shows the answer image in the detail layout, hidden behind its
            // placeholder until it loads.
            title.setTextColor(getContext().getResources().getColor(R.color.text_sub2));
            title.setTextSize(14);
            writeLayout.setVisibility(GONE);
            detailLayout.setVisibility(VISIBLE);
            description.setVisibility(GONE);
            imagePlaceholder = (ImageView) findViewById(R.id.item_request_form_detail_placeholder);
            imageView = ((RecyclingImageView) findViewById(R.id.item_request_form_detail_imageview));
            imageView.setVisibility(GONE);

            imagePlaceholder.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(
                            imageView,
                            question.getAnswer(),
                            null,
                            resource -> {
                                handler.post(() -> {
                                    imagePlaceholder.setVisibility(View.GONE);
                                    imageView.setVisibility(VISIBLE);
                                    // Fit the image to the screen width minus margins, keeping its aspect ratio
                                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                    DeviceSize deviceSize = UIUtil.getDeviceSize(imageView.getContext());
                                    // Width is the screen width less 36dp and height keeps the
                                    // image's aspect ratio: on a 1080 px screen where 36dp is 108
                                    // px the width is 972 px, and an 800 by 600 image gets 972 ×
                                    // 0.75 = 729 px.
                                    layoutParams.width = deviceSize.getWidth() - UIUtil.dp2px(36);
                                    layoutParams.height = (int) ((deviceSize.getWidth() - UIUtil.dp2px(36)) * ((float) resource.getIntrinsicHeight() / resource.getIntrinsicWidth()));
                                    imageView.setLayoutParams(layoutParams);
                                });

                            }
                    );
            // Tapping the image opens the answer image in the gallery at index 0.
            imageView.setOnClickListener(v -> {
                Bus.get().post(GalleryPhotoEvent.getInstance(question.getAnswer(), 0));
            });
        }


        // Question text gets the same HTML and link handling as the description, with links made
        // clickable.
        title.setText(rawContentToHtml(question.getQuestion()));
        title.setMovementMethod(CafeLinkMovementMethod.getInstance(getContext()));

    }

    /**
     * Newlines become line breaks, "&num" is escaped so the HTML parser keeps it as literal text
     * instead of reading it as an entity, and web addresses become link spans.
     */
    private static CharSequence rawContentToHtml(String text) {
        String str = text.replace("\n", "<br/>");
        str = str.replace("&num", "&amp;num");
        Spanned spanned = Html.fromHtml(str);

        SpannableString content = new SpannableString(spanned);
        CafeLinkify.addWebLinks(content, true);

        return content;
    }

    @Override
    public String getAnswer() {
        return imageURL;
    }

    @Override
    public boolean isValidate() {
        // The question counts as answered only when an image URL is set.
        return CafeStringUtil.isNotEmpty(imageURL);
    }

    @Override
    public View getView() {
        return QuestionImageItemView.this;
    }
}
