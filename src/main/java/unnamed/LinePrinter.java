/*
 * Writes each line to a sink chosen at construction, and kind tells it which stream type the sink
 * is.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class LinePrinter extends LineWriter {

    public final int kind;

    public final Object sink;

    public LinePrinter(Object sink, int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override // unnamed.LineWriter
    public final void writeLine(String str) {
        int kind = this.kind;
        Object sink = this.sink;
        // Kind 0 casts the sink to PrintStream and any other kind casts it to PrintWriter, so a
        // mismatched sink throws ClassCastException on the first write.
        switch (kind) {
            case 0:
                ((PrintStream) sink).println((Object) str);
                return;
            default:
                ((PrintWriter) sink).println((Object) str);
                return;
        }
    }
}
