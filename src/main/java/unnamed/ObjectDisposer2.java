/*
 * A Consumer that disposes each accepted object, which must be an AdContainer.
 */
package unnamed;

public final class ObjectDisposer2 implements Consumer3 {
    public static final ObjectDisposer2 INSTANCE = new ObjectDisposer2();

    @Override
    public final void accept(Object ad) {
        ((AdContainer) ad).dispose();
    }
}
