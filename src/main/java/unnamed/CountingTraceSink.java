/*
 * A trace sink that discards every batch it is given and only counts the enqueues in a static
 * AtomicInteger. close resets the count to zero, while flush and onDroppedTraceEvent do nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountingTraceSink extends TraceSink {
    public static final CountingTraceSink INSTANCE;
    /**
     * The counter is static, so every holder of INSTANCE shares a single count.
     */
    public static final AtomicInteger enqueues;

    static {
        INSTANCE = new CountingTraceSink();
        enqueues = new AtomicInteger(0);
    }

    @Override // unnamed.TraceSink
    public void close() {
        enqueues.set(0);
    }

    @Override // unnamed.TraceSink
    public void enqueue(PacketBatch lineBuffer) {
        enqueues.incrementAndGet();
        // The batch is recycled right after it is counted, so this sink holds no reference to it.
        lineBuffer.recycle();
    }

    @Override // unnamed.TraceSink
    public void flush() {
    }

    public final AtomicInteger getEnqueues$tracing() {
        return enqueues;
    }

    @Override // unnamed.TraceSink
    public void onDroppedTraceEvent() {
    }
}
