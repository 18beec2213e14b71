/*
 * Handles clicks on the EditMyBoardActivity error layout. The retry button reloads and the back
 * button goes through the back dispatcher. Any other view is ignored.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

import net.daum.android.cafe.activity.myhome.EditMyBoardActivity;

public final class EditMyBoardClickListener implements View.OnClickListener {
    public final EditMyBoardController controller;

    public EditMyBoardClickListener(EditMyBoardController editMyBoardController) {
        this.controller = editMyBoardController;
    }

    @Override
    public final void onClick(View view) {
        EditMyBoardActivity editMyBoardActivity = controller.activity;
        int resId = view.getId();
        int reloadButtonId = R.id.error_layout_button_retry;
        if (resId == reloadButtonId) {
            editMyBoardActivity.load();
        } else if (resId == R.id.error_layout_button_back) {
            // Going through OnBackPressedDispatcher lets registered callbacks handle back before
            // the default behavior runs.
            editMyBoardActivity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
