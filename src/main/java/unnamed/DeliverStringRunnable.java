/*
 * Delivers a fixed message to the holder's listener as it stands when run, and does nothing if the
 * holder has no listener then.
 */
package unnamed;

public final class DeliverStringRunnable implements Runnable {

    public final KeyType listenerHolder;
    public final String message;

    public DeliverStringRunnable(KeyType holder, String str) {
        listenerHolder = holder;
        message = str;
    }

    @Override
    public final void run() {
        AdSignalsHost listener = listenerHolder.listener;
        if (listener != null) {
            listener.deliver(message);
        }
    }

}
