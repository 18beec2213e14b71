/*
 * Weakly holds a binding host while managing a single listener target registered with a
 * ListenerRegistry2. Setting a target first removes any previous one from the registry. Resolving
 * the host unregisters the target once the host has been collected. After collection the reference
 * is enqueued on the given queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ListenerWeakReference<T extends BindingHost> extends WeakReference<T> {
    public final ListenerRegistry2 binding;
    public final int index;
    public Object target;

    public ListenerWeakReference(T t, int i, ListenerRegistry2 listenerRegistry2, ReferenceQueue<BindingHost> referenceQueue) {
        super(t, referenceQueue);
        this.index = i;
        this.binding = listenerRegistry2;
    }

    /**
     * Returns null once the host has been collected, and also unregisters the current target at
     * that point.
     */
    public final T resolveTarget() {
        T t = (T) get();
        if (t == null) {
            unregister();
        }
        return t;
    }

    public Object getTarget() {
        return this.target;
    }

    public void setLifecycleOwner(LifecycleProvider lifecycleProvider) {
        this.binding.setLifecycleOwner(lifecycleProvider);
    }

    public void setTarget(Object obj) {
        // Unregisters first so the old target is never left registered beside the new one; passing
        // null just clears it.
        unregister();
        this.target = obj;
        if (obj != null) {
            this.binding.addListener(obj);
        }
    }

    public boolean unregister() {
        Object obj;
        // Reports whether a target was actually removed, so a second call returns false and does
        // nothing.
        boolean z = (obj = this.target) != null;
        if (obj != null) {
            this.binding.removeListener(obj);
            this.target = null;
        }
        return z;
    }
}
