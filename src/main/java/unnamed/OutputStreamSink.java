/*
 * Adapts a java.io OutputStream to the byte sink interface. write drains bytes segment by segment
 * from a buffer into the stream, flush and close pass straight through, and any exception is
 * rethrown unwrapped through sneakyThrow.
 */
package unnamed;

import java.io.OutputStream;

public final class OutputStreamSink implements ByteSink {
    public final OutputStream stream;
    public final IoTimeout timeout;

    public OutputStreamSink(OutputStream stream, IoTimeout timeout) {
        this.stream = stream;
        this.timeout = timeout;
    }

    @Override
    public void close() {
        try {
            this.stream.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void flush() {
        try {
            this.stream.flush();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "sink(" + stream + ')';
    }

    @Override
    public void write(ByteSourceBuffer source, long byteCount) {
        try {
            // Rejects a byteCount outside the buffer's size before anything is written.
            OffsetChecks.checkOffsetAndCount(source.size(), 0L, byteCount);
            while (byteCount > 0L) {
                // The timeout is checked once per segment, before each stream.write; it is not
                // checked during that call.
                this.timeout.throwIfReached();
                BufferSegment head = source.head;
                // Copies at most what is left in the head segment. For example, 250 bytes
                // requested with 100 in the head writes 100 now and takes the rest from the
                // following segments.
                int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                byte[] data = head.data;
                int pos = head.pos;
                stream.write(data, pos, toCopy);
                head.pos += toCopy;
                long copied = toCopy;
                byteCount -= copied;
                // The size is lowered after each chunk, so the buffer matches what was consumed
                // even if a later write throws.
                source.setSize$okio(source.size() - copied);
                // An emptied head segment is unlinked and handed to the recycler, and the next
                // segment becomes the head.
                if (head.pos == head.limit) {
                    source.head = head.pop();
                    SegmentRecycler.recycle(head);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
