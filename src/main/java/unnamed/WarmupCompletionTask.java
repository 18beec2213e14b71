/*
 * Runnable that passes the stored extras to the owner's callback as a warmup-completed notice when
 * run.
 */
package unnamed;

import android.os.Bundle;

public final class WarmupCompletionTask implements Runnable {
    public final CustomTabsCallbackProxy owner;
    public final Bundle extras;

    public WarmupCompletionTask(CustomTabsCallbackProxy owner, Bundle bundle) {
        this.owner = owner;
        this.extras = bundle;
    }

    @Override
    public void run() {
        // Reads owner.callback when run rather than at construction.
        owner.callback.onWarmupCompleted(extras);
    }
}
