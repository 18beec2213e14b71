/*
 * Provider that builds a new UnusedHolder on every get call.
 */
package unnamed;

public final class UnusedHolderFactory implements ObjectProvider {
    public static UnusedHolder create() {
        return new UnusedHolder();
    }

    @Override
    public final Object get() {
        return create();
    }
}
