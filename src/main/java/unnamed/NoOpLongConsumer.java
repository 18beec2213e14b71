/*
 * LongConsumer whose accept discards the value and does nothing.
 */
package unnamed;

public final class NoOpLongConsumer implements LongConsumer {
    @Override
    public void accept(long j) {
    }
}
