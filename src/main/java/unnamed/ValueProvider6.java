/*
 * Provider whose getValue reads the holder's context field at call time instead of caching it.
 */
package unnamed;

public final class ValueProvider6 implements ObjectProvider {
    public final ContextHolder source;

    public ValueProvider6(ContextHolder source) {
        this.source = source;
    }

    public static ValueProvider6 of(ContextHolder contextHolder) {
        return new ValueProvider6(contextHolder);
    }

    @Override
    public final Object getValue() {
        return this.source.context;
    }
}
