/*
 * Wraps a FileOutputStream as a plain OutputStream. It forwards writes and flushes to that stream,
 * but close() leaves it open.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutputStreamAdapter extends OutputStream {
    public final FileOutputStream stream;

    public FileOutputStreamAdapter(FileOutputStream stream) {
        // Throws NullPointerException here when given null, so the field is never null.
        stream.getClass();
        this.stream = stream;
    }

    // Leaves the underlying stream open.
    @Override
    public void close() {
    }

    @Override
    public void flush() throws IOException {
        this.stream.flush();
    }

    public final FileOutputStream getFileOutputStream() {
        return this.stream;
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        // A null array fails with NullPointerException before anything is written.
        bytes.getClass();
        this.stream.write(bytes);
    }

    @Override
    public void write(int value) throws IOException {
        this.stream.write(value);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        // Only null is checked here; the FileOutputStream checks offset and length.
        bytes.getClass();
        this.stream.write(bytes, offset, length);
    }
}
