/*
 * Drives the default part of the join form: profile image, nickname with a live count, mail opt-in
 * and the stipulation agreement. The constructor finds the views and registers with the activity's
 * mediator, so that image URLs delivered there land in setImageUrl. It then shows or hides the
 * stipulation block from the Join data. Tapping the image opens a photo dialog whose choices
 * either start the activity's photo flow or clear the image, and JoinFormView later pulls the
 * entered values through the public getters.
 */
package net.daum.android.cafe.activity.join.view;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.join.JoinActivity;
import net.daum.android.cafe.activity.photo.GetPhotoDialog;
import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.external.glide.GlideImageLoader;
import net.daum.android.cafe.login.LoginFacadeImpl;
import net.daum.android.cafe.model.join.Join;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.CafeDialog;

public class JoinFormViewDefault {
    private JoinActivity activity;
    private ImageView image;
    private TextView stipulationLink;
    private CheckBox stipulationCheck;
    private CheckBox mail;
    private EditText nickname;
    private TextView nameCount;
    private View stipulationView;
    /**
     * An empty string means no profile image; setImageUrl keeps this field and hasProfileImage in
     * step.
     */
    private String imageUrl = "";
    /**
     * Set while the photo dialog is open so repeated taps do not stack dialogs; it is cleared in
     * the dialog callback's onFinish.
     */
    private boolean flagGetPhotoDialog;
    private boolean isExistsUserStipulation;
    private boolean hasProfileImage;

    /**
     * initView must run before update, which uses stipulationView and stipulationLink found there.
     */
    public JoinFormViewDefault(JoinActivity activity, Join join) {
        this.activity = activity;
        this.flagGetPhotoDialog = false;

        initView();
        setOnUpdateImageListener();
        update(join);
    }

    private void initView() {
        image = (ImageView) activity.findViewById(R.id.fragment_join_form_image);
        stipulationLink = (TextView) activity.findViewById(R.id.fragment_join_form_text_link_provision);
        stipulationView = activity.findViewById(R.id.fragment_join_form_layout_stipulation);
        stipulationCheck = (CheckBox) activity.findViewById(R.id.fragment_join_form_checkbox_provision);
        nameCount = (TextView) activity.findViewById(R.id.fragment_join_form_text_nickname_count);
        mail = (CheckBox) activity.findViewById(R.id.fragment_join_form_checkbox_mail);
        mail.setOnClickListener(view -> {
            // Without a Daum mail account the check is reverted and an alert is shown, so getMail
            // returns "N" for such users.
            if(!LoginFacadeImpl.getInstance().hasDaumMail()){
                new CafeDialog.Builder(activity)
                        .setTitle(R.string.ProfileSetting_alert_mail_only_send_to_daummail)
                        .setPositiveButton(R.string.AlertDialog_select_button_ok, (dialog, which) -> dialog.dismiss())
                        .show();
                mail.setChecked(false);
            }
        });
        nickname = (EditText) activity.findViewById(R.id.fragment_join_form_edit_nickname);

        activity.findViewById(R.id.fragment_join_form_layout_image).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onImageClicked();
            }
        });

        nickname.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterNameChanged();
            }
        });
    }

    private void update(Join join) {
        isExistsUserStipulation = CafeStringUtil.isNotEmpty(join.getUserStipulation());

        if (isExistsUserStipulation) {
            stipulationView.setVisibility(View.VISIBLE);
            stipulationLink.setMovementMethod(LinkMovementMethod.getInstance());
            // The LinkMovementMethod makes the links in the HTML text clickable.
            stipulationLink.setText(Html.fromHtml(activity.getString(R.string.JoinFormFragment_link_provision)));
        } else {
            stipulationView.setVisibility(View.GONE);
        }
    }

    private void setOnUpdateImageListener() {
        activity.getMediator().setOnUpdateImageListener(new OnUpdateDataListener<String>() {
            @Override
            public void onUpdateData(String data) {
                setImageUrl(data);
            }
        });
    }

    public String getNickname() {
        return nickname.getEditableText().toString();
    }

    public String getMail() {
        // Encoded as the flag string "Y" or "N" rather than as a boolean.
        if (mail.isChecked()) {
            return "Y";
        }

        return "N";
    }

    public String getImageUrl() {
        return imageUrl;
    }

    private void setImageUrl(String imageUrl) {
        // null and "" both reset to the placeholder drawable, which is how deleteImage clears the
        // image.
        if (CafeStringUtil.isEmpty(imageUrl)) {
            this.imageUrl = "";
            image.setImageResource(R.drawable.profile_81x81);
            hasProfileImage = false;
        } else {
            // The load is asynchronous. Once the drawable arrives, the image itself becomes
            // clickable and the GIF is restarted on the view's message queue with a loop count of
            // 10.
            GlideImageLoader.getInstance().loadRoundGif(imageUrl, image, drawable -> {
                image.setOnClickListener(view -> onImageClicked());
                image.post(() -> {
                    drawable.stop();
                    drawable.setLoopCount(10);
                    drawable.start();
                });
            });
            // The URL is stored right away, before the load finishes, so getImageUrl reflects the
            // last delivered URL whatever the load outcome.
            this.imageUrl = imageUrl;
            hasProfileImage = true;
        }
    }

    private void onImageClicked() {
        // Ignores taps while a dialog from an earlier tap is still open.
        if(flagGetPhotoDialog){
            return;
        }
        flagGetPhotoDialog = true;
        TiaraUtil.click(activity, "CAFE|SIGNUP", "CAFE_SIGNUP", "profile_area member_profile");

        GetPhotoDialog.Callback callback = new GetPhotoDialog.Callback() {
            @Override
            public void onSelected(GetPhotoDialog.Item item) {
                switch (item) {
                    case CAMERA:
                        activity.startGetPhotoActivity(GetPhotoMode.JOIN_PROFILE_CAMERA);
                        break;
                    case PICK:
                        activity.startGetPhotoActivity(GetPhotoMode.JOIN_PROFILE_PICK);
                        break;
                    case DELETE:
                        deleteImage();
                        break;
                }
            }

            @Override
            public void onFinish() {
                flagGetPhotoDialog = false;
            }
        };
        // The delete option is offered only when an image is set.
        if (hasProfileImage) {
            GetPhotoDialog.show(activity, callback);
        } else {
            GetPhotoDialog.showWithoutDelete(activity, callback);
        }
    }

    private void deleteImage() {
        setImageUrl(null);
    }

    public void nicknameRequestFocus() {
        nickname.requestFocus();
    }

    private void afterNameChanged() {
        // Caps the nickname at 34 bytes as measured by CafeStringUtil, then refreshes the counter
        // from the possibly shortened text.
        CafeStringUtil.limitEditTextByByteLength(nickname, 34);
        setNameCount();
    }

    private void setNameCount() {
        int lengthBaseKorean = CafeStringUtil.lengthBaseKorean(nickname.getEditableText().toString());
        nameCount.setText(Integer.toString(lengthBaseKorean));
    }

    public boolean isExistsUserStipulation() {
        return isExistsUserStipulation;
    }

    /**
     * JoinFormView consults this only when isExistsUserStipulation is true, so the checkbox state
     * does not matter while the block is hidden.
     */
    public boolean isCheckedStipulation() {
        return stipulationCheck.isChecked();
    }
}
