/*
 * Binder death callback that forwards to BinderOwner.handleDeath with the owner it was built with.
 */
package unnamed;

import android.os.IBinder;

public final class DeathRecipientHandler implements IBinder.DeathRecipient {
    public final BinderOwner owner;

    public DeathRecipientHandler(BinderOwner owner) {
        this.owner = owner;
    }

    /**
     * Called by the platform when the linked remote binder's process dies.
     */
    @Override
    public final void binderDied() {
        BinderOwner.handleDeath(owner);
    }
}
