/*
 * owner.delegate is read on each call, so whichever delegate the owner holds at that moment
 * receives the callback.
 */
package unnamed;

/** Forwards lifecycle callbacks to the owner's delegate. */
public final class ForwardingListener implements LifecycleCallback {
    public final ContentSource owner;

    public ForwardingListener(ContentSource owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivate() {
        this.owner.delegate.activate();
    }

    @Override
    public final void onDeactivate() {
        this.owner.delegate.deactivate();
    }
}
