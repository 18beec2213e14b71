/*
 * A click handler that opens a photo picker dialog for the cafe home background. It sets the
 * fragment's shouldRefreshBanner flag before showing the dialog and returns early while that flag
 * is already set. Repeated taps therefore do nothing until code that owns the flag resets it.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.activity.cafe.home.edit.EditCafeHomeFragment;
import net.daum.android.cafe.activity.photo.GetPhotoDialog;

public final class EditBackgroundClickListener implements View.OnClickListener {
    public final EditCafeHomeFragment activity;

    public EditBackgroundClickListener(EditCafeHomeFragment editCafeHomeFragment) {
        this.activity = editCafeHomeFragment;
    }

    @Override
    public final void onClick(View it) {
        EditCafeHomeFragment.Companion companion = EditCafeHomeFragment.Companion;
        EditCafeHomeFragment activity = this.activity;
        // This guard must stay ahead of setting the flag; otherwise every tap would open another
        // dialog.
        if (activity.shouldRefreshBanner) {
            return;
        }
        activity.shouldRefreshBanner = true;
        int edit_background_image = R.string.edit_background_image;
        EditBackgroundPhotoCallback editBackgroundPhotoCallback = new EditBackgroundPhotoCallback(activity);
        // With a custom home image present, the dialog variant that also offers deletion is shown.
        // Otherwise the variant without delete is used; both get the same title string and
        // callback.
        if (activity.getEditViewModel().hasCustomHomeImage()) {
            Context requireContext = activity.requireContext();
            // Calling getClass() only forces a null check on the context; its result is discarded.
            requireContext.getClass();
            GetPhotoDialog.show(requireContext, edit_background_image, editBackgroundPhotoCallback);
            return;
        }
        Context requireContext2 = activity.requireContext();
        requireContext2.getClass();
        GetPhotoDialog.showWithoutDelete(requireContext2, edit_background_image, editBackgroundPhotoCallback);
    }
}
