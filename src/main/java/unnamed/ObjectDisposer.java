/*
 * Callback that releases each object it is given; anything that is not Releasable causes a
 * ClassCastException.
 */
package unnamed;

public final class ObjectDisposer implements Callback7 {
    public static final ObjectDisposer INSTANCE = new ObjectDisposer();

    @Override
    public final void accept(Object obj) {
        ((Releasable) obj).release();
    }
}
