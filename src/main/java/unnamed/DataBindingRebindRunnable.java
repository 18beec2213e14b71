/*
 * Runnable that clears the binding's pending-rebind flag, then runs pending bindings if the root
 * view is attached to a window. If the root is not attached, it registers the shared reattach
 * listener on the root instead.
 */
package unnamed;

public final class DataBindingRebindRunnable implements Runnable {

    public final BindingHost binding;

    public DataBindingRebindRunnable(BindingHost binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        synchronized(this) {
            // Clearing the flag under this object's lock comes first, before any binding work is
            // done.
            binding.mPendingRebind = false;
        }
        BindingHost._access$300();
        if (!binding.mRoot.isAttachedToWindow()) {
            // Removing the listener first stops it from being added twice when this runs again
            // while the root is still detached.
            binding.mRoot.removeOnAttachStateChangeListener(BindingHost.ROOT_REATTACHED_LISTENER);
            binding.mRoot.addOnAttachStateChangeListener(BindingHost.ROOT_REATTACHED_LISTENER);
        } else {
            binding.executePendingBindings();
        }
    }
}
