/*
 * Shows the profile picture and opens the photo dialog. onUpdateData loads the image or a
 * placeholder and records whether there is one. onEditImageClicked uses that record to choose the
 * dialog with or without delete. The dialog answer is routed to the Activity's photo pick or
 * delete. A flag keeps a second dialog from opening while one is showing, and doAfterViews clears
 * it once views are bound.
 */
package net.daum.android.cafe.activity.profile.view;

import android.widget.ImageView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.photo.GetPhotoDialog;
import net.daum.android.cafe.activity.profile.ProfileSettingActivity;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;

import unnamed.PhotoSelectListener;
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.util.CafeStringUtil;

public class ProfileSettingViewImage {
    ImageView image;
    ProfileSettingActivity activity;
    /**
     * True once a non-empty image name has been loaded. It decides whether the dialog offers
     * deletion.
     */
    private boolean hasProfileImage;
    /**
     * Set while the photo dialog is open and cleared by its answer.
     */
    private boolean flagGetPhotoDialog;

    void doAfterInject() {
    }

    void doAfterViews() {
        flagGetPhotoDialog = false;
    }

    void onUpdateData(String profileImageName) {
        // An empty name shows the bundled placeholder, and with no image there is nothing to
        // delete.
        if (CafeStringUtil.isEmpty(profileImageName)) {
            image.setImageResource(R.drawable.profile_81x81);
            hasProfileImage = false;
        } else {
            ImageLoader.loadImage(image, ProfileImageType.LARGE.getProfileImageUrl(profileImageName), ImageLoadOption.Companion.getProfileRoundedIcon(), drawable -> {
                // The image itself becomes clickable only once the load callback runs. The
                // surrounding layout gets its own click handler elsewhere.
                image.setOnClickListener(view -> onEditImageClicked());
                // An animated profile restarts on the UI thread so it plays up to 10 loops
                // instead of forever.
                if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
                    com.bumptech.glide.load.resource.gif.GifDrawable gif = (com.bumptech.glide.load.resource.gif.GifDrawable) drawable;
                    image.post(() -> {
                        gif.stop();
                        gif.setLoopCount(10);
                        gif.start();
                    });
                }
            });
            // Set right away, without waiting for the load to finish.
            hasProfileImage = true;
        }
    }

    void onEditImageClicked() {
        // A second tap while a dialog is open does nothing.
        if (flagGetPhotoDialog) {
            return;
        }
        flagGetPhotoDialog = true;
        // Every answer, a cancel too, ends the dialog; camera and pick both open the photo picker,
        // which offers the camera itself.
        PhotoSelectListener callback = item -> {
            flagGetPhotoDialog = false;
            switch (item) {
                case CAMERA:
                case PICK:
                    activity.startGetProfilePhoto();
                    break;
                case DELETE:
                    activity.deletePhoto();
                    break;
                default:
                    break;
            }
        };
        // Only an image that is present can be deleted, so the dialog without delete is used
        // otherwise.
        if (hasProfileImage) {
            GetPhotoDialog.show(activity, callback);
        } else {
            GetPhotoDialog.showWithoutDelete(activity, callback);
        }
    }
}
