/*
 * Each override calls the superclass method and returns its boolean result; create builds a new
 * instance.
 */
package unnamed;

public final class SettableFuture extends AbstractAdapterBase {
    public static SettableFuture create() {
        return new SettableFuture();
    }

    @Override
    public final boolean setValue(Object value) {
        return super.setValue(value);
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
