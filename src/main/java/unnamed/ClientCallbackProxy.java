/*
 * Wraps a listener for a single callback from a connection client. dispatch hands the stored
 * listener to the subclass's deliver, marks the proxy as used, and removes it from the client's
 * pendingCallbacks. After that the value is null, so a second dispatch logs a warning and delivers
 * nothing.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

public abstract class ClientCallbackProxy {
    public final ConnectionClient client;
    public Object value;
    public boolean reused;

    public ClientCallbackProxy(ConnectionClient connectionClient, Object listener) {
        this.client = Objects.requireNonNull(connectionClient);
        this.value = listener;
        this.reused = false;
    }

    public abstract void deliver(Object listener);

    public final void dispatch() {
        Object listener;
        // The listener is read under the lock that clearValue also takes, so deliver gets either
        // the listener or null, and deliver itself runs outside the lock.
        synchronized (this) {
            listener = this.value;
            if (this.reused) {
                String obj = toString();
                Log.w("GmsClient", new StringBuilder(obj.length() + 47).append("Callback proxy ").append(obj).append(" being reused. This is not safe.").toString());
            }
        }
        if (listener != null) {
            deliver(listener);
        }
        synchronized (this) {
            this.reused = true;
        }
        unregister();
    }

    public final void clearValue() {
        synchronized (this) {
            this.value = null;
        }
    }

    public final void unregister() {
        clearValue();
        // Locks pendingCallbacks itself, the same object any other proxy locks before removing
        // itself from it.
        synchronized (this.client.pendingCallbacks) {
            this.client.pendingCallbacks.remove(this);
        }
    }
}
