package net.daum.android.cafe.activity.profile.view;

import android.widget.ImageView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.photo.GetPhotoDialog;
import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.activity.profile.ProfileSettingActivity;
import net.daum.android.cafe.external.glide.GlideImageLoader;
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.util.CafeStringUtil;

/**
 * Profile image section; chooses which photo dialog to offer based on whether an image exists.
 */
public class ProfileSettingViewImage {
    ImageView image;
    ProfileSettingActivity activity;
    private boolean hasProfileImage;
    /**
     * Guards against opening a second photo dialog while one is showing; cleared in onFinish.
     */
    private boolean flagGetPhotoDialog;

    void doAfterInject() {
    }

    void doAfterViews() {
        flagGetPhotoDialog = false;
    }

    void onUpdateData(String profileImageName) {
        // No image name shows the default drawable, and the dialog then hides delete.
        if (CafeStringUtil.isEmpty(profileImageName)) {
            image.setImageResource(R.drawable.profile_81x81);
            hasProfileImage = false;
        } else {
            GlideImageLoader.getInstance()
                    .loadRoundGif(ProfileImageType.LARGE.getProfileImageUrl(profileImageName), image, drawable -> {
                        // The image gets its own click handler only once loading finishes.
                        image.setOnClickListener(view -> onEditImageClicked());
                        // Restarts the animation on the UI thread so it plays up to 10 loops
                        // instead of forever.
                        image.post(() -> {
                            drawable.stop();
                            drawable.setLoopCount(10);
                            drawable.start();
                        });
                    });
            // Set right away, before loading finishes.
            hasProfileImage = true;
        }
    }

    void onEditImageClicked() {
        if (flagGetPhotoDialog) {
            return;
        }
        // Set before showing; if the dialog never calls onFinish, later clicks stay ignored.
        flagGetPhotoDialog = true;
        GetPhotoDialog.Callback callback = new GetPhotoDialog.Callback() {
            @Override
            public void onSelected(GetPhotoDialog.Item item) {
                switch (item) {
                    case CAMERA:
                        activity.startGetPhotoActivity(GetPhotoMode.PROFILE_CAMERA);
                        break;
                    case PICK:
                        activity.startGetPhotoActivity(GetPhotoMode.PROFILE_PICK);
                        break;
                    case DELETE:
                        activity.deletePhoto();
                        break;
                }
            }

            @Override
            public void onFinish() {
                flagGetPhotoDialog = false;
            }
        };
        if (hasProfileImage) {
            GetPhotoDialog.showAtProfile(activity, callback);
        } else {
            GetPhotoDialog.showWithoutDelete(activity, callback);
        }
    }
}
