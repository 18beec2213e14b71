/*
 * Holds one raw (nowrap) Inflater that both inflate methods reuse. Each method feeds compressed
 * data through it and parses the result from a 4096-byte buffered source. It then resets the
 * inflater so the next call starts clean. close ends the inflater, after which this instance
 * cannot inflate again.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class Decompressor implements Closeable {
    public final Inflater inflater;

    public Decompressor() {
        this.inflater = new Inflater(true);
    }

    public static Decompressor create() {
        return new Decompressor();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        this.inflater.end();
    }

    public Object inflate(byte[] bytes, ParseOptions options) throws IOException {
        Inflater inflater = this.inflater;
        inflater.setInput(bytes);
        try {
            return Parser.parse(BufferedSource.buffer(new InflaterSource(this), 4096));
        } finally {
            // The reset runs even when parsing throws, so leftover input from a failed call is not
            // seen by the next one.
            inflater.reset();
        }
    }

    public Object inflateStream(BufferedSource source, ParseOptions options) throws IOException {
        Inflater inflater = this.inflater;
        // buffer size is capped at 4096; a negative size means it is unknown
        int min = source.size();
        if (min < 0) {
            min = 4096;
        } else {
            // Example: a 100-byte source gets a 100-byte buffer, while a 10000-byte source is
            // capped at 4096.
            min = Math.min(min, 4096);
        }
        try {
            return Parser.parse(BufferedSource.buffer(new InflaterInputStream(new ChunkedInputStream(this, source), inflater, min), 4096));
        } finally {
            inflater.reset();
        }
    }
}
