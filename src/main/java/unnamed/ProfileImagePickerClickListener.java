/*
 * Opens the photo picker dialog for a ProfileImageHandler, choosing the random-image variant when
 * the handler enables it and the no-delete variant otherwise.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.photo.GetPhotoDialog;

public final class ProfileImagePickerClickListener implements View.OnClickListener {

    public final ProfileImageHandler host;

    public ProfileImagePickerClickListener(ProfileImageHandler hostObj) {
        host = hostObj;
    }

    @Override
    public final void onClick(View view) {
        ProfileImageHandler hostObj = host;
        // dialogShown stops repeated taps from stacking dialogs; it is set before the dialog
        // shows, and nothing in this class clears it.
        if (hostObj.dialogShown) {
            return;
        }
        hostObj.dialogShown = true;
        PhotoPickListener callback = new PhotoPickListener(hostObj);
        if (hostObj.randomEnabled) {
            GetPhotoDialog.showWithRandom(hostObj.activity, callback);
        } else {
            GetPhotoDialog.showWithoutDelete(hostObj.activity, callback);
        }
    }
}
