/*
 * Static helpers for closing without errors, draining streams into byte arrays, copying between
 * streams and spotting gzip data. readInputStreamFully uses copyStream with a 1024-byte buffer and
 * closing turned on. toByteArray drains the stream with its own 4096-byte loop and leaves it open.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

/**
 * Utility methods to handle low level IO.
 */
abstract public class IoUtils2 {

    /**
     * Closes 'closeable', ignoring any checked exceptions. Does nothing
     * if 'closeable' is null.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Closes 'fd', ignoring any checked exceptions. Does nothing
     * if 'fd' is null.
     */
    public static void closeQuietly(ParcelFileDescriptor fd) {
        if (fd != null) {
            try {
                fd.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Deprecated
    public static byte[] readInputStreamFully(InputStream in) throws IOException {
        return IoUtils2.readInputStreamFully(in, /* close */ true);
    }

    @Deprecated
    public static byte[] toByteArray(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Preconditions3.checkNotNull(in);
        Preconditions3.checkNotNull(out);
        byte[] buffer = new byte[4096];
        int read;
        // Reads until read returns -1, so an empty stream gives an empty array.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    @Deprecated
    public static byte[] readInputStreamFully(InputStream in, boolean close) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        // Passing close on means the input and the in-memory output are both closed in
        // copyStream's finally block, even if reading fails.
        copyStream(in, bytes, close, 1024);
        return bytes.toByteArray();
    }

    @Deprecated
    public static long copyStream(InputStream in, OutputStream out) throws IOException {
        // This overload never closes either stream; the caller keeps ownership.
        return copyStream(in, out, false, 1024);
    }

    @Deprecated
    public static long copyStream(InputStream in, OutputStream out, boolean close, int size) throws IOException {
        long total = 0;

        // size is both the buffer length and the largest read per call, so it must be positive.
        byte[] buffer = new byte[size];
        try {
            int read;

            while ((read = in.read(buffer, 0, size)) != -1) {
                // total counts the bytes written, kept in a long so large copies do not overflow.
                total += read;
                out.write(buffer, 0, read);
            }
        } finally {
            if (close) {
                closeQuietly(in);
                closeQuietly(out);
            }
        }

        return total;
    }

    /**
     * Check if the contents of the byte buffer represents gzipped compression.
     */
    public static boolean isGzipByteBuffer(byte[] byteBuffer) {
        if (byteBuffer.length > 1) {
            // Joins the first two bytes little-endian, each masked to 0..255; for example, bytes
            // 0x1f and 0x8b give 0x8b1f, which equals GZIP_MAGIC. Arrays shorter than two bytes
            // return false.
            int head = ((int)byteBuffer[0] & 0xff) | ((int)byteBuffer[1] & 0xff) << 8;
            if (head == GZIPInputStream.GZIP_MAGIC) {
                return true;
            }
        }
        return false;
    }
}
