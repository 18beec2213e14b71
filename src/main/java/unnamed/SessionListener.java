/*
 * Keeps one AdViewHolder per CacheOwner. On success the new holder takes over the previous
 * holder's saved value, the previous holder is destroyed, and the new one is stored and started.
 * On failure the slot is set to null. Both paths lock the CacheOwner itself, so replacements
 * happen one at a time.
 */
package unnamed;

public final class SessionListener implements ResultCallback5 {
    public final CacheOwner parent;

    public SessionListener(CacheOwner parent) {
        this.parent = parent;
    }

    @Override
    public final void onSuccess(Object value) {
        CacheOwner parent = this.parent;
        AdViewHolder holder = (AdViewHolder) value;
        synchronized (parent) {
            if (parent.currentHolder != null) {
                // Carry the previous holder's state over to the new one.
                if (holder.getSavedState() != null && parent.currentHolder.getSavedState() != null) {
                    holder.getSavedState().setValue(parent.currentHolder.getSavedState().getValue());
                }
                // The previous holder is destroyed only after its saved value has been read for
                // the copy.
                parent.currentHolder.destroy();
            }
            parent.currentHolder = holder;
            holder.start();
        }
    }

    @Override
    public final void onFailure() {
        CacheOwner parent = this.parent;
        synchronized (parent) {
            parent.currentHolder = null;
        }
    }
}
