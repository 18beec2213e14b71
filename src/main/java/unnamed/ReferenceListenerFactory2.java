/*
 * Creates a weak listener reference for a binding host field by building a new FieldChangeObserver
 * for the given queue and returning its listener.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ReferenceListenerFactory2 implements ListenerReferenceFactory {

    public ReferenceListenerFactory2()
    {
        super();
    }

    @Override
    public ListenerWeakReference create(BindingHost host, int localFieldId, ReferenceQueue<BindingHost> referenceQueue)
    {
         return new FieldChangeObserver(host, localFieldId, referenceQueue).getListener();
    }
}
