/*
 * Provider that, on each get, reads a Set from its inner provider, which must be a SetProvider3,
 * and returns a new SetBackedCollection around it.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory6 implements ObjectProvider {
    public final CompositeResponse provider;

    public SetProviderFactory6(CompositeResponse provider) {
        this.provider = provider;
    }

    public static SetProviderFactory6 create(CompositeResponse provider) {
        return new SetProviderFactory6(provider);
    }

    @Override
    public final Object get() {
        Set set = (Set) ((SetProvider3) this.provider).get();
        return new SetBackedCollection(set);
    }
}
