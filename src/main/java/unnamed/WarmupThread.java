/*
 * Thread that warms up a WarmupClient for the stored context and key when run.
 */
package unnamed;

import android.content.Context;

public final class WarmupThread extends Thread {
    public final Context appContext;
    public final String key;

    /**
     * The owner is accepted but not stored.
     */
    public WarmupThread(WarmupOwner owner, Context context, String str) {
        this.appContext = context;
        this.key = str;
    }

    @Override
    public final void run() {
        // A new client is created on each run, with null passed for both second arguments.
        new WarmupClient(appContext, null).warmUp(key, null);
    }
}
