/*
 * Consumer that disposes each object it receives; input that is not Disposable throws
 * ClassCastException.
 */
package unnamed;

public final class DisposeConsumer implements Consumer3 {
    public static final DisposeConsumer INSTANCE = new DisposeConsumer();

    @Override
    public final void accept(Object o) {
        ((Disposable) o).dispose();
    }
}
