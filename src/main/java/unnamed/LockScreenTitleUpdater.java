/*
 * Runnable that clears a LockScreenView's input and then rewrites its texts for one of three
 * states chosen by kind: the initial lock prompt, an error for reusing the same password when
 * changing it, or the change-password prompt. Title and description views are optional and skipped
 * when null.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.widget.TextView;

public final class LockScreenTitleUpdater implements Runnable {
    /**
     * 0 shows the lock title and description, 1 shows the same-password error, and any other value
     * shows the change-password texts.
     */
    public final int kind;
    public final LockScreenView lockScreenView;

    public LockScreenTitleUpdater(LockScreenView lockScreenView, int kind) {
        this.kind = kind;
        this.lockScreenView = lockScreenView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Input is cleared first in every branch, so the new prompt starts from an empty
                // entry.
                this.lockScreenView.clearInput();
                TextView textView = this.lockScreenView.titleView;
                if (textView != null) {
                    textView.setText(R.string.LockScreenActivity_title);
                }
                TextView textView2 = this.lockScreenView.descView;
                if (textView2 != null) {
                    textView2.setText(R.string.LockScreenActivity_desc);
                }
                // Only the two prompt branches call refresh; the error branch leaves the view as
                // showError set it.
                this.lockScreenView.refresh();
                return;
            case 1:
                this.lockScreenView.clearInput();
                // The message is resolved through the view's activity resources, so that activity
                // must be non-null when this branch runs.
                this.lockScreenView.showError(this.lockScreenView.activity.getResources().getString(R.string.LockScreenActivity_change_same_pw_error));
                TextView textView5 = this.lockScreenView.descView;
                if (textView5 != null) {
                    textView5.setText(R.string.LockScreenActivity_change_same_pw_error_desc);
                }
                return;
            default:
                this.lockScreenView.clearInput();
                TextView textView3 = this.lockScreenView.titleView;
                if (textView3 != null) {
                    textView3.setText(R.string.LockScreenActivity_change_title);
                }
                TextView textView4 = this.lockScreenView.descView;
                if (textView4 != null) {
                    textView4.setText(R.string.LockScreenActivity_change_desc);
                }
                this.lockScreenView.refresh();
                return;
        }
    }
}
