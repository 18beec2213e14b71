/*
 * Click handler for a close or unsubscribe button on the keyword notification dialog: it tells the
 * dialog's listener, if one is set, and then dismisses the dialog.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final KeywordNotificationHolder dialog;

    public DismissClickListener2(KeywordNotificationHolder keywordNotificationHolder) {
        this.dialog = keywordNotificationHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KeywordNotificationHolder.Companion companion = KeywordNotificationHolder.Companion;
        KeywordNotificationHolder keywordNotificationHolder = this.dialog;
        UnsubscribeListener unsubscribeListener = keywordNotificationHolder.listener;
        // The listener may be unset; in that case the click only dismisses the dialog.
        if (unsubscribeListener != null) {
            ((KeywordNotificationCallbacks) unsubscribeListener).onClickUnsubscribe();
        }
        // Dismissal runs after the callback, whether or not a listener exists.
        keywordNotificationHolder.dismiss();
    }
}
