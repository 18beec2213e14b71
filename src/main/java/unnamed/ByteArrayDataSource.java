/*
 * Serves an in-memory byte array as a data source. open() loads the array for the request URI
 * through byteSource, turns the requested position and length into a start offset and a remaining
 * count, and marks the transfer started. read() then copies slices and advances that offset until
 * the count reaches zero. close() ends the transfer once and drops the URI and array.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzht;

public final class ByteArrayDataSource extends AbstractDataSource {
    public Uri dataUri;
    public byte[] data;
    public int readOffset;
    public int bytesRemaining;
    public boolean opened;
    public final UriByteLoader byteSource;

    public ByteArrayDataSource(byte[] bytes) {
        super(false);
        this.byteSource = new UriByteLoader(bytes);
        // Rejects an empty array; this runs after the loader has already been built from it.
        ArgumentChecks.checkArgument((bytes.length > 0 ? 1 : 0) != 0);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            return -1;
        }
        // Never copies past the range fixed by open(). Asking for 64 bytes with 10 remaining
        // copies 10.
        length = Math.min(length, this.bytesRemaining);
        byte[] source = this.data;
        source.getClass();
        System.arraycopy(source, this.readOffset, buffer, offset, length);
        this.readOffset += length;
        this.bytesRemaining -= length;
        this.onBytesTransferred(length);
        return length;
    }

    @Override
    public final long open(DataRequestSpec spec) {
        try {
            this.onTransferInitializing(spec);
            this.dataUri = spec.uri;
            this.data = this.byteSource.load(this.dataUri);
            long position = spec.position;
            // A position equal to the array length passes and leaves zero remaining, so the first
            // read returns -1.
            if (position > (long)this.data.length) {
                throw new zzht(2008);
            }
            this.readOffset = (int)position;
            this.bytesRemaining = this.data.length - this.readOffset;
            long length = spec.length;
            if (length != -1L) {
                // For a 100-byte array at position 10, length 50 gives 50 remaining and length -1
                // gives 90.
                this.bytesRemaining = (int)Math.min(this.bytesRemaining, length);
            }
            this.opened = true;
            this.onTransferStarted(spec);
            // Returns the requested length when one was given, otherwise the clamped remaining
            // count.
            return length != -1L ? length : (long)this.bytesRemaining;
        }
        catch (Throwable throwable) {
            // Passes any exception, checked or not, on unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Uri getUri() {
        return this.dataUri;
    }

    @Override
    public final void close() {
        // onTransferEnded fires only after a successful open, so a repeated close skips it.
        if (this.opened) {
            this.opened = false;
            this.onTransferEnded();
        }
        this.dataUri = null;
        this.data = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
