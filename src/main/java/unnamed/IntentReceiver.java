/*
 * Forwards each received broadcast Intent to the stored listener. The Context argument is dropped,
 * so the listener sees only the intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IntentReceiver extends BroadcastReceiver {
    public final BroadcastReceiveListener listener;

    public IntentReceiver(BroadcastReceiveListener receiveListener) {
        this.listener = receiveListener;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        this.listener.onBroadcastReceive(intent);
    }
}
