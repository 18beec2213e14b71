/*
 * Singleton supplier that calls DefaultValues.create on every get and returns the result.
 */
package unnamed;

import java.util.List;

public final class ConstantSupplier implements ValueSupplier2 {
    public static final ConstantSupplier INSTANCE;

    static {
        INSTANCE = new ConstantSupplier();
    }

    @Override
    public final Object get() {
        List values = EmptyLists.VALUES;
        return DefaultValues.create();
    }
}
