/*
 * Consumer that casts each accepted value to DisposableResource and disposes it; any other type
 * fails the cast.
 */
package unnamed;

public final class DisposeHandler implements Consumer3 {
    public static final DisposeHandler INSTANCE = new DisposeHandler();

    @Override
    public final void accept(Object value) {
        DisposableResource resource = (DisposableResource) value;
        resource.dispose();
    }
}
