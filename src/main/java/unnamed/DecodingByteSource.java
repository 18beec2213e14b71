/*
 * Adapts a character source into a byte source. openStream opens the char source's Reader and
 * wraps it in the encoding's decoding stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

public final class DecodingByteSource extends ByteStreamSource {

    public final TextEncoding decoder;
    public final CharStreamSource source;

    public DecodingByteSource(TextEncoding decoder, CharStreamSource source) {
        this.decoder = decoder;
        this.source = source;
    }

    @Override
    public InputStream openStream() throws IOException {
        // An IOException from opening the reader propagates before any wrapping happens.
        Reader reader = this.source.openStream();
        return this.decoder.decodingStream(reader);
    }
}
