/*
 * Splits text from any Readable into lines, accepting \n, \r and \r\n as terminators. readLine
 * reads 2048-char chunks, appends text to the line builder in lineState, calls its finishLine at
 * each terminator, and returns the next line queued in pendingLines once one exists or the source
 * ends.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.nio.CharBuffer;
import java.util.ArrayDeque;

public final class LineReader {
    public final char[] charArray;
    public final CharBuffer charBuffer;
    public final Reader reader;
    public final Readable source;
    public final ArrayDeque<String> pendingLines = new ArrayDeque<>();
    public final ConnectionState lineState = new ConnectionState(this);

    public LineReader(Readable readable) {
        CharBuffer charBufferAllocate = CharBuffer.allocate(2048);
        this.charBuffer = charBufferAllocate;
        // Both read paths land in this array: Reader.read writes it directly, and Readable.read
        // fills the CharBuffer backed by it from position 0 after clear.
        this.charArray = charBufferAllocate.array();
        this.source = Preconditions4.checkNotNull(readable);
        this.reader = readable instanceof Reader ? (Reader) readable : null;
    }

    public String readLine() throws IOException {
        int i;
        while (this.pendingLines.peek() == null) {
            this.charBuffer.clear();
            Reader reader = this.reader;
            if (reader != null) {
                char[] cArr = this.charArray;
                i = reader.read(cArr, 0, cArr.length);
            } else {
                i = this.source.read(this.charBuffer);
            }
            ConnectionState state = this.lineState;
            if (i == -1) {
                // At end of input, a trailing '\r' or unterminated text is finished as a last
                // line; with nothing queued, poll returns null.
                if (state.sawReturn || ((StringBuilder) state.line).length() > 0) {
                    state.finishLine(false);
                }
                break;
            }
            char[] cArr = this.charArray;
            int pos;
            // A '\r' at the end of the previous chunk may be followed by '\n' here
            if (state.sawReturn && i > 0) {
                boolean z = cArr[0] == '\n';
                state.finishLine(z);
                pos = z ? 1 : 0;
            } else {
                pos = 0;
            }
            int lineStart = pos;
            for (; pos < i; pos++) {
                char c = cArr[pos];
                if (c == '\n') {
                    ((StringBuilder) state.line).append(cArr, lineStart, pos - lineStart);
                    state.finishLine(true);
                    lineStart = pos + 1;
                } else if (c == '\r') {
                    ((StringBuilder) state.line).append(cArr, lineStart, pos - lineStart);
                    state.sawReturn = true;
                    int next = pos + 1;
                    // A '\r' that is the last char of a chunk stays pending with sawReturn set,
                    // since its '\n' may arrive in the next read.
                    if (next < i) {
                        boolean z = cArr[next] == '\n';
                        state.finishLine(z);
                        if (z) {
                            pos = next;
                        }
                    }
                    lineStart = pos + 1;
                }
            }
            ((StringBuilder) state.line).append(cArr, lineStart, i - lineStart);
        }
        return this.pendingLines.poll();
    }
}
