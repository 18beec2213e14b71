package unnamed;

import java.lang.ref.ReferenceQueue;

/**
 * Holds one weak listener reference per observed field and forwards map changes from the observed
 * source to the binding host under that field id.
 */
public class FieldChangeObserver extends WeakReferenceBase implements ListenerRegistry2 {
    public final ListenerWeakReference listener;

    public FieldChangeObserver(BindingHost bindingHost, int localFieldId, ReferenceQueue<BindingHost> referenceQueue) {
        this.listener = new ListenerWeakReference(bindingHost, localFieldId, this, referenceQueue);
    }

    @Override
    public ListenerWeakReference getListener() {
        return this.listener;
    }

    @Override
    public void addListener(Object newTarget) {
        // Only an ObservableSource2 target is accepted here; it is passed to the typed
        // overload. Any other target type fails diagnostics.
        if (newTarget instanceof ObservableSource2) {
            addListener((ObservableSource2) newTarget);
        } else {
            Diagnostics.fail();
        }
    }

    @Override
    public void removeListener(Object observable) {
        // Same rule as addListener: an ObservableSource2 is routed to the typed overload,
        // anything else fails diagnostics.
        if (observable instanceof ObservableSource2) {
            removeListener((ObservableSource2) observable);
        } else {
            Diagnostics.fail();
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleProvider lifecycleOwner) {
    }

    @Override
    public void onMapChanged(ObservableSource2 sender, Object key) {
        ListenerWeakReference ref = this.listener;
        BindingHost binder = ref.resolveTarget();
        // The host may already be collected; then the change is dropped.
        if (binder != null) {
            ObservableSource2 observable = ref.getTarget();
            // Changes from a source other than the one currently tracked are ignored, so a stale
            // registration cannot trigger an update.
            if (observable == sender) {
                binder.handleFieldChange(ref.index, sender, 0);
            }
        }
    }

    public void addListener(ObservableSource2 target) {
        target.attach();
    }

    public void removeListener(ObservableSource2 target) {
        target.detach();
    }
}
