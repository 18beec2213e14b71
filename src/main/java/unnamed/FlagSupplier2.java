/*
 * Singleton ValueGetter that calls AdFlags.isEnabled on every get and returns the result as a new
 * Boolean.
 */
package unnamed;

public final class FlagSupplier2 implements ValueGetter {
    public static final FlagSupplier2 INSTANCE = new FlagSupplier2();

    @Override
    public Object get() {
        boolean enabled = AdFlags.isEnabled();
        return new Boolean(enabled);
    }
}
