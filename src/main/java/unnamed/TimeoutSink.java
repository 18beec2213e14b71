/*
 * Wraps a Sink so that each write chunk, flush and close runs between enter and exit of an
 * AsyncTimeout. When exit reports that the timeout fired, an IOException is replaced by the
 * timeout's exception and an otherwise successful call throws one; other throwables pass through
 * unchanged. Writes are cut into chunks that end on a segment boundary or at the remaining byte
 * count.
 */
package unnamed;

import java.io.IOException;
import okio.Segment;

public final class TimeoutSink implements Sink {

    public final AsyncTimeout timeout;
    public final Sink sink;

    public TimeoutSink(AsyncTimeout timeout, Sink sink) {
        this.timeout = timeout;
        this.sink = sink;
    }

    /**
     * {@code source} must have at least {@code byteCount} bytes to write.
     */
    @Override
    public void write(ByteSourceBuffer source, long byteCount) {
        source.getClass();

        // Checking byteCount against source.size() first keeps the segment walk below from running
        // past the last segment.
        Util.checkOffsetAndCount(source.size(), 0L, byteCount);
        while (byteCount > 0L) {
            // Count how many bytes to write. This loop guarantees we split on a segment boundary.
            long toWrite = 0L;
            Segment s = source.head;
            s.getClass();
            // Whole segments are added until at least 64 KiB is gathered or byteCount is reached.
            // With 8192-byte segments and a byteCount of 100000 the first chunk is 65536, while a
            // byteCount of 20000 stops after three segments and is capped to 20000.
            while (toWrite < 64 * 1024) {
                int segmentSize = s.limit - s.pos;
                toWrite += segmentSize;
                if (toWrite >= byteCount) {
                    toWrite = byteCount;
                    break;
                }
                s = s.next;
                s.getClass();
            }

            // Emit one write call.
            Sink sink = this.sink;
            AsyncTimeout timeout = this.timeout;
            timeout.enter();
            try {
                sink.write(source, toWrite);
            } catch (Throwable e) {
                Throwable failure = e;
                if (e instanceof IOException && timeout.exit()) {
                    failure = timeout._access$newTimeoutException((IOException) e);
                }
                timeout.exit();
                throw sneakyThrow(failure);
            }
            // Even when the delegate succeeded, an elapsed deadline turns the call into a timeout
            // failure with no cause, before byteCount is reduced.
            if (timeout.exit()) throw sneakyThrow(timeout._access$newTimeoutException(null));
            byteCount -= toWrite;
        }
    }

    @Override
    public void flush() {
        Sink sink = this.sink;
        AsyncTimeout timeout = this.timeout;
        timeout.enter();
        try {
            sink.flush();
        } catch (Throwable e) {
            Throwable failure = e;
            if (e instanceof IOException && timeout.exit()) {
                failure = timeout._access$newTimeoutException((IOException) e);
            }
            timeout.exit();
            throw sneakyThrow(failure);
        }
        if (timeout.exit()) throw sneakyThrow(timeout._access$newTimeoutException(null));

    }

    @Override
    public void close() {
        Sink sink = this.sink;
        AsyncTimeout timeout = this.timeout;
        timeout.enter();
        try {
            sink.close();
        } catch (Throwable e) {
            Throwable failure = e;
            if (e instanceof IOException && timeout.exit()) {
                failure = timeout._access$newTimeoutException((IOException) e);
            }
            timeout.exit();
            throw sneakyThrow(failure);
        }
        if (timeout.exit()) throw sneakyThrow(timeout._access$newTimeoutException(null));

    }

    @Override
    public AsyncTimeout timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.sink(" + sink + ')';
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables escape undeclared; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...) so the compiler sees the path
        // end.
        throw (T) thrown;
    }
}
