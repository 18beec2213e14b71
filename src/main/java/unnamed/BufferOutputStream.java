/*
 * Adapts a RealSink to java.io.OutputStream. Writes go into the sink's buffer and then call
 * emitCompleteSegments, flush is passed on only while the sink is open, and close closes the sink.
 */
package unnamed;

import java.io.OutputStream;

public final class BufferOutputStream extends OutputStream {

    public final RealSink sink;

    public BufferOutputStream(RealSink sink) {
        this.sink = sink;
    }

    public void write(int i) {
        RealSink realSink = this.sink;
        // Writing after close goes to Diagnostics.fail and leaves the buffer untouched.
        if (realSink.closed) {
            Diagnostics.fail("closed");
        } else {
            realSink.bufferField.writeByte((byte) i);
            realSink.emitCompleteSegments();
        }
    }

    public void write(byte[] data, int offset, int byteCount) {
        // getClass() throws NullPointerException for a null array before the closed state is
        // checked.
        data.getClass();
        RealSink realSink = this.sink;
        if (!realSink.closed) {
            realSink.bufferField.write(data, offset, byteCount);
            realSink.emitCompleteSegments();
        } else {
            Diagnostics.fail("closed");
        }
    }

    public void flush() {
        RealSink realSink = this.sink;
        // Unlike write, flush on a closed sink is silently ignored.
        if (!realSink.closed) {
            realSink.flush();
        }
    }

    public void close() {
        this.sink.close();
    }

    public String toString() {
        return this.sink + ".outputStream()";
    }
}
