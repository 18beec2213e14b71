/*
 * Provider that wraps the Set produced by elementsProvider in a new SetHolder2 on each get(); a
 * non-Set result makes the cast throw ClassCastException.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory2 implements Provider2 {
    public final Provider4 elementsProvider;

    public SetProviderFactory2(Provider4 elementsProvider) {
        this.elementsProvider = elementsProvider;
    }

    public static SetProviderFactory2 create(Provider4 elementsProvider) {
        return new SetProviderFactory2(elementsProvider);
    }

    @Override
    public final Object get() {
        return new SetHolder2((Set) this.elementsProvider.get());
    }
}
