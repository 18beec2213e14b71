/*
 * Holds one CallbackHolder; the accessors synchronize on this instance, so a value set through
 * setValue is seen by later getValue calls on other threads.
 */
package unnamed;

public final class SyncedHolder {
    public CallbackHolder value;

    public SyncedHolder(DefaultCallbackHolder value) {
        this.value = value;
    }

    public synchronized void setValue(CallbackHolder value) {
        this.value = value;
    }

    public synchronized CallbackHolder getValue() {
        return this.value;
    }
}
