/*
 * Supplies a one-element set holding a ContextualSource built from the source's ComponentHolder
 * and the shared ExecutorHolder3 executor. Each get call builds a new set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider2 implements ObjectProvider {
    public final CompositeResponse source;

    public SingletonSetProvider2(final CompositeResponse source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // The cast requires the source to yield a ComponentHolder; any other type throws
        // ClassCastException.
        final Set set = Collections.singleton(new ContextualSource(((ComponentHolder)this.source.get()), ExecutorHolder3.EXECUTOR));
        Checks.checkNotNull(set);
        return set;
    }

    public static SingletonSetProvider2 create(final ValueProvider valueProvider, final CompositeResponse source) {
        final SingletonSetProvider2 create = new SingletonSetProvider2(source);
        return create;
    }
}
