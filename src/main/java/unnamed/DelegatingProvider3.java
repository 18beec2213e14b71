/*
 * Provider whose get casts the wrapped delegate to SetProvider3, collects a Set from it and
 * returns a new SetEventHandler around that set.
 */
package unnamed;

import java.util.Set;

public final class DelegatingProvider3 implements ObjectProvider {
    public final CompositeResponse delegate;

    public DelegatingProvider3(CompositeResponse delegate) {
        this.delegate = delegate;
    }

    public static DelegatingProvider3 of(CompositeResponse delegate) {
        return new DelegatingProvider3(delegate);
    }

    @Override
    public final Object get() {
        // Throws ClassCastException unless the delegate is really a SetProvider3.
        Set set = (Set) ((SetProvider3) delegate).collect();
        return new SetEventHandler(set);
    }
}
