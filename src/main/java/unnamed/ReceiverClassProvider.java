/*
 * An IntentProvider that holds a BroadcastReceiver class and returns it unchanged from
 * getReceiverClass.
 */
package unnamed;

import android.content.BroadcastReceiver;

public final class ReceiverClassProvider implements IntentProvider {
    public static final int $stable = 8;
    public final Class receiverClass;

    public ReceiverClassProvider(Class<? extends BroadcastReceiver> cls) {
        this.receiverClass = cls;
    }

    public final Class<? extends BroadcastReceiver> getReceiverClass() {
        return this.receiverClass;
    }
}
