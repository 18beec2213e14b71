/*
 * Timer task that dismisses a dialog, stops its timer, then notifies an optional callback.
 */
package unnamed;

import android.app.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

public final class DismissDialogTask extends TimerTask {

    public final AlertDialog dialog;
    public final Timer timer;
    public final com.google.android.gms.ads.internal.overlay.b listener;

    public DismissDialogTask(DialogPresenter presenter, AlertDialog dialog, Timer timer, com.google.android.gms.ads.internal.overlay.b listener) {
        this.dialog = dialog;
        this.timer = timer;
        this.listener = listener;
    }

    @Override // java.util.TimerTask
    public final void run() {
        this.dialog.dismiss();
        // Cancelling the timer drops any other tasks scheduled on it, so this is the timer's last
        // run.
        this.timer.cancel();
        com.google.android.gms.ads.internal.overlay.b callback = this.listener;
        // With no callback, only the dialog and timer are affected.
        if (callback != null) {
            callback.zza();
        }
    }
}
