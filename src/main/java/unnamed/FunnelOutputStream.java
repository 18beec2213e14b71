/*
 * Adapts a ByteSink to OutputStream so stream writers feed bytes straight into the sink, one sink
 * call per write.
 */
package unnamed;

import java.io.OutputStream;

public final class FunnelOutputStream extends OutputStream {
    public final ByteSink sink;

    public FunnelOutputStream(ByteSink sink) {
        this.sink = Preconditions4.checkNotNull(sink);
    }

    @Override
    public void write(int b) {
        // The byte cast keeps only the low eight bits, so writing 0x1FF puts 0xFF.
        this.sink.putByte((byte) b);
    }

    @Override
    public void write(byte[] bytes) {
        this.sink.putBytes(bytes);
    }

    @Override
    public void write(byte[] bytes, int off, int len) {
        this.sink.putBytes(bytes, off, len);
    }

    public String toString() {
        String sinkText = String.valueOf(this.sink);
        // The extra 24 in the size hint covers the 23 characters of "Funnels.asOutputStream(" plus
        // the closing ")".
        return ParcelAndStringHelpers.concatStrings3(sinkText.length() + 24, "Funnels.asOutputStream(", sinkText, ")");
    }
}
