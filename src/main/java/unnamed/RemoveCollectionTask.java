/*
 * Runnable that removes a collection from its owner's pending store and then reports the removal
 * to the owner's listener.
 */
package unnamed;

import java.util.Collection;

public final class RemoveCollectionTask implements Runnable {
    public final CollectionOwner owner;
    public final Collection collection;

    public RemoveCollectionTask(CollectionOwner collectionOwner, Collection collection) {
        this.owner = collectionOwner;
        this.collection = collection;
    }

    @Override
    public final void run() {
        // Only the removal holds the owner's lock, so the notification runs after the lock is
        // released.
        synchronized (this.owner) {
            owner.pending.remove(collection);
        }
        CollectionOwner owner = this.owner;
        owner.notifyRemoved(collection, owner.listener);
    }
}
