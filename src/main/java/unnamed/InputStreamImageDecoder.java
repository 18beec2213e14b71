/*
 * Decodes images from an InputStream with the platform ImageDecoder by first reading the whole
 * stream into a ByteBuffer, optionally through a buffer pool. With pooling off, handles accepts
 * every stream; with pooling on, it sniffs the header with the parser list and rejects unknown
 * types. The Object overloads only cast and forward.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class InputStreamImageDecoder implements ObjectResourceDecoder {

    public final SourceDecoder decoder = new SourceDecoder();
    public final List<HeaderParser> parsers;
    public final boolean direct;
    public final BufferPool pool;
    public final boolean usePool;

    @Override
    public boolean handles(Object source, DecodeOptions options) throws IOException {
        return handles((InputStream) source, options);
    }

    @Override
    public DecodedResource decode(Object source, int w, int h, DecodeOptions options) throws IOException {
        return decode((InputStream) source, w, h, options);
    }

    public InputStreamImageDecoder(List<HeaderParser> parsers, boolean direct, BufferPool pool, boolean usePool) {
        this.parsers = parsers;
        this.direct = direct;
        this.pool = pool;
        this.usePool = usePool;
    }

    public DecodedResource decode(InputStream stream, int w, int h, DecodeOptions options) throws IOException {
        // The pooled read is used only when usePool is set and a pool exists, and the direct flag
        // is passed to both paths.
        ByteBuffer buffer = usePool && pool != null
                ? ByteBufferUtils.fromStream(stream, direct, pool)
                : ByteBufferUtils.fromStream(stream, direct);
        ImageDecoder.Source source = ImageDecoder.createSource(buffer);
        return decoder.decode(source, w, h, options);
    }

    public boolean handles(InputStream stream, DecodeOptions options) throws IOException {
        // Without pooling the stream is never inspected, so unsupported data fails only later, in
        // decode.
        if (!usePool) {
            return true;
        }
        BufferPool pool = this.pool;
        return pool != null && HeaderParserUtils.getType(parsers, stream, pool) != ImageHeaderParser.ImageType.UNKNOWN;
    }
}
