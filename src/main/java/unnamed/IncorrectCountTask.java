/*
 * Runnable that refreshes a lock-screen warning dialog and advances its failure counter. Below the
 * limit it shows a count description. At the limit it resets the counter and shows a warning
 * message.
 */
package unnamed;

import net.daum.android.cafe.R;

public final class IncorrectCountTask implements Runnable {
    public final LockScreenWarningDialog target;

    public IncorrectCountTask(LockScreenWarningDialog lockScreenWarningDialog) {
        this.target = lockScreenWarningDialog;
    }

    @Override
    public final void run() {
        LockScreenWarningDialog lockScreenWarningDialog = this.target;
        lockScreenWarningDialog.updateState();
        // Example: with maxCount 3 and count 2, this run raises count to 3 and shows the count
        // text. The next run sees 3 >= 3, resets count to 0 and shows the warning.
        if (lockScreenWarningDialog.count >= lockScreenWarningDialog.maxCount) {
            lockScreenWarningDialog.count = 0;
            lockScreenWarningDialog.resetCount();
            String string = lockScreenWarningDialog.context.getResources().getString(R.string.LockScreenActivity_warrning_dialog_message);
            lockScreenWarningDialog.showMessage(string);
            return;
        }
        lockScreenWarningDialog.count++;
        lockScreenWarningDialog.showMessage(lockScreenWarningDialog.getIncorrectCountDesc());
    }
}
