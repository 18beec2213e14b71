/*
 * Abstract sink for trace packet batches that supports flushing, closing and counting dropped
 * events.
 */
package unnamed;

public abstract class TraceSink implements AutoCloseable {
    @Override
    public abstract void close();

    public abstract void enqueue(PacketBatch batch);

    public abstract void flush();

    public abstract void onDroppedTraceEvent();
}
