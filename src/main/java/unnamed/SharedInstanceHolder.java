/*
 * Stateless Handle2 implementation exposed as the shared INSTANCE.
 */
package unnamed;

public final class SharedInstanceHolder implements Handle2 {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
