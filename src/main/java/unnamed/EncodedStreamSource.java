/*
 * Produces output streams by opening a Writer from the text sink and returning the encoder's
 * stream built over that writer.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.io.Writer;

public final class EncodedStreamSource extends OutputStreamFactory {
    public final StreamEncoder2 encoder;
    public final TextSink source;

    public EncodedStreamSource(StreamEncoder2 encoder, TextSink source) {
        this.encoder = encoder;
        this.source = source;
    }

    @Override
    public OutputStream openStream() throws FileNotFoundException {
        Writer writer = this.source.openStream();
        return this.encoder.encodingStream(writer);
    }
}
