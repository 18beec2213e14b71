/*
 * Bridges property-change callbacks from an observable source to a binding host. The listener
 * registers itself on the source, and on each change resolves the host through its
 * ListenerWeakReference and forwards the field index, source and property id. That reference,
 * created in the constructor, holds the host, field id and reference queue. setLifecycleOwner does
 * nothing.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public class ObservableFieldListener extends PropertyChangedCallback implements ListenerRegistry2 {
    public final ListenerWeakReference listener;

    public void addListener(final ObservableSource source) {
        source.addOnPropertyChangedCallback(this);
    }

    @Override // unnamed.ListenerRegistry2
    public ListenerWeakReference getListener() {
        return this.listener;
    }

    @Override
    public void onPropertyChanged(final ObservableSource observable, final int propertyId) {
        BindingHost binding = this.listener.resolveTarget();
        // Forwards only when the host still resolves and the change came from the very object the
        // reference currently targets, compared by identity rather than by equals. Changes from
        // any other source are ignored.
        if (binding != null && (ObservableSource) this.listener.getTarget() == observable) {
            binding.handleFieldChange(this.listener.index, observable, propertyId);
        }
    }

    public ObservableFieldListener(BindingHost binding, int fieldId, ReferenceQueue<BindingHost> referenceQueue) {
        this.listener = new ListenerWeakReference(binding, fieldId, this, referenceQueue);
    }

    public void removeListener(final ObservableSource source) {
        source.removeOnPropertyChangedCallback(this);
    }

    @Override // unnamed.ListenerRegistry2
    public void addListener(Object target) {
        this.addListener((ObservableSource) target);
    }

    @Override // unnamed.ListenerRegistry2
    public void removeListener(Object target) {
        this.removeListener((ObservableSource) target);
    }

    @Override // unnamed.ListenerRegistry2
    public void setLifecycleOwner(LifecycleHost lifecycleOwner) {
    }
}
