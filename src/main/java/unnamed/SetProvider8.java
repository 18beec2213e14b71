/*
 * Provider that wraps the Set from its delegate in a new SetWrapper on each get call.
 */
package unnamed;

import java.util.Set;

public final class SetProvider8 implements ObjectProvider {
    public final CompositeResponse delegate;

    public SetProvider8(CompositeResponse setProvider) {
        this.delegate = setProvider;
    }

    public static SetProvider8 create(CompositeResponse setProvider) {
        return new SetProvider8(setProvider);
    }

    @Override
    public final Object get() {
        // The delegate is stored as a CompositeResponse but must be a SetProvider3 here, or the
        // cast throws.
        Set set = (Set) ((SetProvider3) this.delegate).get();
        return new SetWrapper(set);
    }
}
