/*
 * Builds a BindingListener from the host, index and reference queue and returns its weak-reference
 * listener.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ReferenceListenerFactory implements WeakListenerCreator {
    @Override
    public ListenerWeakReference create(BindingHost bindingHost, int index, ReferenceQueue<BindingHost> referenceQueue) {
        return new BindingListener(bindingHost, index, referenceQueue).getListener();
    }
}
