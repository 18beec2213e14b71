/*
 * Writer that buffers characters and sends each completed line to Logcat at debug level under the
 * FragmentManager tag; flush and close also emit any pending partial line.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    @Override
    public void write(@NonNull char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            // Newlines are never appended, so each entry is logged without its terminator, while a
            // '\r' would be kept.
            if (c == '\n') {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }

    @Override
    public void flush() {
        flushLine();
    }

    @Override
    public void close() {
        flushLine();
    }

    public final void flushLine() {
        StringBuilder builder = this.buffer;
        // An empty buffer is skipped, so repeated flushes and blank lines log nothing.
        if (builder.length() <= 0) return;

        Log.d("FragmentManager", builder.toString());
        builder.delete(0, builder.length());
    }
}
