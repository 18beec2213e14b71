/*
 * Runnable that passes one PlayerMessage to com.google.android.gms.internal.ads.b2.v when run; a
 * zzjn thrown there is logged under the ExoPlayerImplInternal tag and handed to
 * ExceptionUtils.handle instead of escaping run.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzjn;

public final class MessageDeliveryTask implements Runnable {
    public final PlayerMessage message;

    public MessageDeliveryTask(PlayerMessage message) {
        this.message = message;
    }

    @Override
    public final void run() {
        PlayerMessage message = this.message;
        try {
            // Makes the checked exception catchable here.
            if (false) {
                throw (zzjn) null;
            }
            com.google.android.gms.internal.ads.b2.v(message);
            return;
        } catch (zzjn e) {
            // The method then returns normally, so the thread running this task does not end on
            // the failure.
            AdsLog.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            ExceptionUtils.handle(e);
            return;
        }
    }
}
