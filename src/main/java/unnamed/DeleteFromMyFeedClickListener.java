/*
 * Handles the delete-from-my-feed click in a feed dialog: it notifies the dialog's listener if one
 * is set, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

public final class DeleteFromMyFeedClickListener implements View.OnClickListener {
    public final FeedDialog dialog;

    public DeleteFromMyFeedClickListener(FeedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeedDialog.Companion companion = FeedDialog.Companion;
        FeedDialog feedDialog = this.dialog;
        FeedDialogListener listener = feedDialog.listener;
        // A non-null listener must be a FeedActionHandler, or the cast fails before the dismiss
        // runs.
        if (listener != null) {
            ((FeedActionHandler) listener).onClickDeleteFromMyFeed();
        }
        feedDialog.dismiss();
    }
}
