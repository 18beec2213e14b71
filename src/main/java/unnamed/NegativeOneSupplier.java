/*
 * Shared supplier whose get always returns the boxed integer -1.
 */
package unnamed;

public final class NegativeOneSupplier implements AudioManagerSupplier {
    public static final NegativeOneSupplier INSTANCE = new NegativeOneSupplier();

    @Override // unnamed.AudioManagerSupplier
    public final Object get() {
        return -1;
    }
}
