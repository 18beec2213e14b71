/*
 * Shared singleton supplier. Every get call returns the result of OoMController.defaultValue().
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier5 implements ValueSupplier2 {
    public static final EmptyListSupplier5 INSTANCE = new EmptyListSupplier5();

    @Override
    public final Object get() {
        List values = EmptyLists.VALUES;
        return OoMController.defaultValue();
    }
}
