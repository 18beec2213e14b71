/*
 * Shared Sink instance whose zza ignores every value it is given.
 */
package unnamed;

public final class NoOpListener implements Sink {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void zza(Object obj) {
    }
}
