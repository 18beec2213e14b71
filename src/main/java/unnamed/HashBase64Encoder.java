/*
 * Collects bytes written through a Base64 stream into an in-memory buffer and returns the encoded
 * text from toString. toString works once only: it closes both streams and then nulls them, so any
 * later write or second toString throws NullPointerException.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class HashBase64Encoder {
    public ByteArrayOutputStream buffer = new ByteArrayOutputStream(4096);
    public Base64OutputStream base64Stream = new Base64OutputStream(this.buffer, 10);

    @Override
    public final String toString() {
        try {
            // Closing the Base64 stream flushes the last partial group into the buffer. If that
            // fails, the error is logged and the buffer is still read.
            base64Stream.close();
        } catch (IOException e) {
            int i = LogTags.level;
            Logger5.logError("HashManager: Unable to convert to Base64.", e);
        }
        try {
            this.buffer.close();
            return this.buffer.toString();
        } catch (IOException e) {
            int i2 = LogTags.level;
            Logger5.logError("HashManager: Unable to convert to Base64.", e);
            // An empty string signals a failed conversion to the caller.
            return "";
        } finally {
            this.buffer = null;
            this.base64Stream = null;
        }
    }
}
