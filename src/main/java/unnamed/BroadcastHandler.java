/*
 * Receives broadcasts and hands each one, with the receiver and its context, to the dispatcher's
 * executor as a ReceiveTask, so the work runs outside onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BroadcastHandler extends BroadcastReceiver {
    public final ClientConfigManager dispatcher;

    public BroadcastHandler(ClientConfigManager clientConfigManager) {
        this.dispatcher = clientConfigManager;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        this.dispatcher.executor.execute(new ReceiveTask(this, context));
    }
}
