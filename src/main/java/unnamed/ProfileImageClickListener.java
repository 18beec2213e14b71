/*
 * Click handler for the profile image on the cafe home edit screen. It opens a photo dialog titled
 * edit_profile_image and sends the result to a ProfileImagePhotoCallback bound to the fragment.
 * The fragment's photoDialogOpened flag is set before the dialog opens and is not cleared in this
 * code.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.activity.cafe.home.edit.EditCafeHomeFragment;
import net.daum.android.cafe.activity.photo.GetPhotoDialog;

public final class ProfileImageClickListener implements View.OnClickListener {
    public final EditCafeHomeFragment fragment;

    public ProfileImageClickListener(EditCafeHomeFragment editCafeHomeFragment) {
        this.fragment = editCafeHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        EditCafeHomeFragment.Companion companion = EditCafeHomeFragment.Companion;
        EditCafeHomeFragment editCafeHomeFragment = this.fragment;
        // Ignore repeated clicks while the photo dialog is being opened
        if (editCafeHomeFragment.photoDialogOpened) {
            return;
        }
        // The flag is set before the dialog is built and shown, so a click that arrives in the
        // meantime returns early.
        editCafeHomeFragment.photoDialogOpened = true;
        int title = R.string.edit_profile_image;
        ProfileImagePhotoCallback callback = new ProfileImagePhotoCallback(editCafeHomeFragment);
        // show is used only when the view model reports a custom icon image; otherwise the
        // showWithoutDelete variant opens with the same title and callback.
        if (editCafeHomeFragment.getViewModel().hasCustomIconImage()) {
            Context context = editCafeHomeFragment.requireContext();
            GetPhotoDialog.show(context, title, callback);
            return;
        }
        Context context = editCafeHomeFragment.requireContext();
        GetPhotoDialog.showWithoutDelete(context, title, callback);
    }
}
