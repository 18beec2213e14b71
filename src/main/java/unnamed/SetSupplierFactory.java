/*
 * Provider whose get reads the wrapped source's value on each call and casts it to Set, throwing
 * ClassCastException if the value is not a Set.
 */
package unnamed;

import java.util.Set;

public final class SetSupplierFactory
implements ObjectProvider {
    public final ValueSource2 setSupplier;

    public SetSupplierFactory(ValueSource2 source) {
        this.setSupplier = source;
    }

    public static SetSupplierFactory create(ValueSource2 source) {
        return new SetSupplierFactory(source);
    }

    @Override
    public final Object get() {
        return (Set)this.setSupplier.getValue();
    }
}
