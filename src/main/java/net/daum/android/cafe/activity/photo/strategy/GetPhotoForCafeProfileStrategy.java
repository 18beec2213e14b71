/*
 * Gets a cafe profile photo through the inherited croppable flow, starting the camera or the
 * gallery picker by mode; modes other than the two cafe-profile ones start nothing.
 */
package net.daum.android.cafe.activity.photo.strategy;

import android.app.Activity;

import net.daum.android.cafe.activity.photo.GetPhotoMode;

public class GetPhotoForCafeProfileStrategy extends GetCroppablePhotoStrategy implements GetPhotoStrategy {
    private GetPhotoMode mode;

    public GetPhotoForCafeProfileStrategy(Activity activity, Callback callback, GetPhotoMode mode) {
        super(activity, null, callback);
        this.mode = mode;
    }

    @Override
    public void start() {
        switch (mode) {
            case CAFE_PROFILE_CAMERA:
                captureImage();
                break;
            case CAFE_PROFILE_PICK:
                pickImage();
                break;
            default:
                break;
        }
    }

    @Override
    public float getRatio() {
        // A fixed ratio of 1 makes every crop square.
        return 1;
    }
}
