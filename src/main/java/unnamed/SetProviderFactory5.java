/*
 * Provider that reads a Set from the wrapped CompositeResponse and returns it inside a new
 * SetWrapper on every call.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory5 implements ObjectProvider {
    public final CompositeResponse p;

    public SetProviderFactory5(CompositeResponse compositeResponse) {
        this.p = compositeResponse;
    }

    public static SetProviderFactory5 create(CompositeResponse compositeResponse) {
        return new SetProviderFactory5(compositeResponse);
    }

    @Override
    public final Object get() {
        // The cast requires p to be a SetFactory; any other type throws ClassCastException.
        Set set = (Set) ((SetFactory) this.p).get();
        return new SetWrapper(set);
    }
}
