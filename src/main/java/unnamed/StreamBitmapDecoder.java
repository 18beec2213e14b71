/*
 * Adapts Glide's Downsampler to ObjectResourceDecoder for InputStream sources; the Object
 * overloads cast and delegate, so any other source type throws ClassCastException. decode wraps
 * the stream in buffering, error-tracking and mark-limiting layers, passes it with callbacks over
 * the inner layers to the downsampler, and releases the wrappers afterward.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder implements ObjectResourceDecoder {

    public final com.bumptech.glide.load.resource.bitmap.Downsampler downsampler;
    /**
     * Supplies the byte arrays for any buffered stream that decode creates.
     */
    public final BufferPool byteArrayPool;

    public boolean handles(InputStream source, Options2 options) {
        // options is ignored here; the downsampler alone decides whether the stream is handled.
        return this.downsampler.handles(source);
    }

    @Override
    public DecodedResource decode(Object source, int width, int height, Options2 options) throws IOException {
        return decode((InputStream) source, width, height, options);
    }

    public StreamBitmapDecoder(com.bumptech.glide.load.resource.bitmap.Downsampler downsampler, BufferPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    public DecodedResource decode(InputStream is, int width, int height, Options2 options) throws IOException {
        RecyclableBufferedInputStream bufferedStream;
        boolean stream;

        // only a stream created here is released here
        if (((InputStream) is) instanceof RecyclableBufferedInputStream) {
            // A caller's buffered stream is reused as it is, and stream=false leaves releasing it
            // to the caller.
            bufferedStream = (RecyclableBufferedInputStream) is;
            stream = false;
        } else {
            // Wrapping a plain stream draws a buffer from byteArrayPool, and stream=true records
            // that this method must return it.
            bufferedStream = new RecyclableBufferedInputStream(((InputStream) is), this.byteArrayPool);
            stream = true;
        }

        ErrorTrackingInputStream exceptionStream = ErrorTrackingInputStream.obtain(bufferedStream);
        MarkLimitedInputStream stream2 = new MarkLimitedInputStream(exceptionStream);
        // The callbacks receive both the buffered stream and the error tracker, not the outer
        // mark-limited wrapper.
        StreamDecodeCallbacks foo = new StreamDecodeCallbacks(bufferedStream, exceptionStream);

        try {
            return this.downsampler.decode(stream2, width, height, options, foo);
        } finally {
        	
            // Runs whether decoding returns or throws, and releases the tracker before the buffer
            // it wraps.
            exceptionStream.release();

            if (stream) {
            	
                bufferedStream.release();
            }
        }
    }

    @Override
    public boolean handles(Object source, Options2 options) {
        return handles((InputStream) source, options);
    }
}
