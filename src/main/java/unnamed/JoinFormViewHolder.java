/*
 * Finds and wires the views of the join form in JoinActivity: profile image picker, nickname field
 * with byte limit and counter, mail checkbox, and the optional terms agreement. The constructor
 * finds every view, attaches listeners and shows or hides the stipulation section; afterwards the
 * activity reads input through the getters. imageUrl and hasProfileImage change only in
 * setProfileImage, which is called both by the mediator's image callback and by the picker's
 * delete choice. isRequestingImage keeps the picker from being opened twice.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.activity.join.JoinActivity;
import net.daum.android.cafe.activity.photo.GetPhotoDialog;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.join.Join;

public class JoinFormViewHolder {
    public final ImageView profileImageView;
    public final TextView linkProvisionText;
    public final View stipulationLayout;
    public final CheckBox provisionCheckBox;
    public final TextView nicknameCountText;
    public final CheckBox mailCheckBox;
    public final JoinActivity activity;
    public final EditText nicknameEditText;
    public final boolean hasUserStipulation;
    /**
     * An empty string means there is no profile image; setProfileImage keeps this in step with
     * hasProfileImage.
     */
    public String imageUrl = "";
    public boolean hasProfileImage;
    /**
     * True from the moment the photo dialog is requested until its callback runs.
     */
    public boolean isRequestingImage;

    public JoinFormViewHolder(JoinActivity activity, Join join) {
        this.activity = activity;
        this.isRequestingImage = false;

        this.profileImageView = activity.findViewById(R.id.fragment_join_form_image);
        this.linkProvisionText = activity.findViewById(R.id.fragment_join_form_text_link_provision);
        this.stipulationLayout = activity.findViewById(R.id.fragment_join_form_layout_stipulation);
        this.provisionCheckBox = activity.findViewById(R.id.fragment_join_form_checkbox_provision);
        this.nicknameCountText = activity.findViewById(R.id.fragment_join_form_text_nickname_count);
        this.mailCheckBox = activity.findViewById(R.id.fragment_join_form_checkbox_mail);
        this.mailCheckBox.setOnClickListener(new MailReceiveClickListener(this, join));

        this.nicknameEditText = activity.findViewById(R.id.fragment_join_form_edit_nickname);
        activity.findViewById(R.id.fragment_join_form_layout_image).setOnClickListener(new ImageClickListener(this));

        // Each edit trims the nickname to 34 bytes and shows its length (Korean letters count as one).
        nicknameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                CafeTextUtils.limitEditTextByByteLength(nicknameEditText, 34);
                // The count is read after the limit call, so it reflects the trimmed text.
                nicknameCountText.setText(Integer.toString(CafeTextUtils.lengthBaseKorean(nicknameEditText.getEditableText().toString())));
            }
        });

        // The mediator passes each chosen image path to setProfileImage; a null or empty path
        // resets the image to the default.
        activity.getMediator().setOnUpdateImageListener(this::setProfileImage);

        // The agreement section is shown only when the join model has a non-empty user
        // stipulation.
        this.hasUserStipulation = CafeTextUtils.isNotEmpty(join.getUserStipulation());
        if (hasUserStipulation) {
            stipulationLayout.setVisibility(View.VISIBLE);
            // LinkMovementMethod is what makes links in the HTML string respond to taps.
            linkProvisionText.setMovementMethod(LinkMovementMethod.getInstance());
            linkProvisionText.setText(Html.fromHtml(activity.getString(R.string.JoinFormFragment_link_provision)));
        } else {
            stipulationLayout.setVisibility(View.GONE);
        }
    }

    public final void openImagePicker() {
        // Ignore repeated taps while the picker is already open
        if (isRequestingImage) {
            return;
        }
        // The flag is set before logging and showing the dialog, so a second tap during that time
        // returns early.
        isRequestingImage = true;
        CafeTiaraLogger.click(Section.cafe, Page.cafe_join, Layer.profile_add_btn);
        // Camera and album both go through the profile photo picker; the picker's answer comes back
        // through the mediator. Any answer, a cancel too, lets the picker open again.
        PhotoSelectListener photoPickCallback = item -> {
            isRequestingImage = false;
            switch (item) {
                case CAMERA:
                case PICK:
                    activity.startJoinProfilePhotoActivity();
                    break;
                case DELETE:
                    // Deleting passes a null path, which restores the default image and clears the
                    // stored URL.
                    setProfileImage(null);
                    break;
                default:
                    break;
            }
        };
        // The delete option is offered only while a profile image is set.
        if (hasProfileImage) {
            GetPhotoDialog.show(activity, photoPickCallback);
        } else {
            GetPhotoDialog.showWithoutDelete(activity, photoPickCallback);
        }
    }

    public final void setProfileImage(String imagePath) {
        // Null or empty input resets imageUrl to "", shows the default drawable and clears
        // hasProfileImage.
        if (CafeTextUtils.isEmpty(imagePath)) {
            imageUrl = "";
            profileImageView.setImageResource(R.drawable.profile_81x81);
            hasProfileImage = false;
        } else {
            ImageLoadOption option = ImageLoadOption.Companion.getProfileRoundedIcon();
            // Once the profile image is shown, tapping it opens the picker too.
            java.util.function.Consumer<android.graphics.drawable.Drawable> imageLoadCallback = drawable -> profileImageView.setOnClickListener(new ImageClickListener(this));
            ImageLoader.loadImage(this.profileImageView, imagePath, option, imageLoadCallback);
            // imageUrl and the flag are set right after loadImage is called, not in its callback,
            // so getImageUrl returns the path whether or not the callback runs.
            imageUrl = imagePath;
            hasProfileImage = true;
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMail() {
        // The mail consent is reported as "Y" or "N".
        return mailCheckBox.isChecked() ? "Y" : "N";
    }

    public String getNickname() {
        return nicknameEditText.getEditableText().toString();
    }

    public boolean isCheckedStipulation() {
        return provisionCheckBox.isChecked();
    }

    public boolean isExistsUserStipulation() {
        return hasUserStipulation;
    }

    public void nicknameRequestFocus() {
        nicknameEditText.requestFocus();
    }
}
