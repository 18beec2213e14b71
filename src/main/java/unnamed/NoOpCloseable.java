/*
 * Shared singleton AutoCloseable whose close does nothing, so closing it any number of times has
 * no effect.
 */
package unnamed;

public final class NoOpCloseable implements AutoCloseable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public void close() {
    }


}
