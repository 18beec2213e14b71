package unnamed;

import androidx.lifecycle.Lifecycle;

/** Ensures the owner's ViewModel store on the first lifecycle event, then removes itself. */
public final class SelfRemovingObserver implements androidx.lifecycle.q {
    public final BaseActivity owner;

    public SelfRemovingObserver(BaseActivity owner) {
        this.owner = owner;
    }

    /**
     * Reacts to whichever event arrives first; removing itself means the store is ensured only
     * once per registration.
     */
    @Override
    public void onStateChanged(LifecycleProvider source, Lifecycle.Event event) {
        BaseActivity._access$ensureViewModelStore(owner);
        owner.getLifecycle().removeObserver(this);
    }
}
