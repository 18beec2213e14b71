/*
 * Click handler for the unsubscribe dialog. If a listener is attached, it reports the unsubscribe
 * click to that listener; the dialog is dismissed either way.
 */
package unnamed;

import android.view.View;

public final class UnsubscribeClickListener implements View.OnClickListener {
    public final UnsubscribeDialog dialog;

    public UnsubscribeClickListener(UnsubscribeDialog unsubscribeDialog) {
        this.dialog = unsubscribeDialog;
    }

    @Override
    public final void onClick(View view) {
        UnsubscribeDialog.Companion companion = UnsubscribeDialog.Companion;
        UnsubscribeDialog dialog = this.dialog;
        FeedItemActionListener feedItemActionListener = dialog.listener;
        if (feedItemActionListener != null) {
            ((FeedItemClickListener) feedItemActionListener).onClickUnsubscribe();
        }
        dialog.dismiss();
    }
}
