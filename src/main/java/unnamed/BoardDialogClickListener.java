/*
 * Click handler for a feed dialog's unsubscribe action: it notifies the dialog's listener, if one
 * is set, then closes the dialog.
 */
package unnamed;

import android.view.View;

public final class BoardDialogClickListener implements View.OnClickListener {
    public final FeedDialog dialog;

    public BoardDialogClickListener(FeedDialog feedDialog) {
        this.dialog = feedDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedDialog feedDialog = this.dialog;
        BoardDialogListener listener = feedDialog.listener;
        // A null listener skips only the callback; the dialog below is dismissed in either case.
        if (listener != null) {
            ((BoardMenuListener) listener).onClickUnsubscribeFromBoard();
        }
        feedDialog.dismiss();
    }
}
