/*
 * Points a MediaExtractor or MediaMetadataRetriever at video held in memory by wrapping the
 * ByteBuffer in a ByteBufferMediaDataSource. The Object overloads cast the source and forward to
 * the typed ones.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferDataSourceInitializer implements DataSourceInitializer {
    @Override // unnamed.DataSourceInitializer
    public void initializeExtractor(MediaExtractor extractor, Object source) throws IOException {
        // A source that is not a ByteBuffer fails this cast with ClassCastException.
        initializeExtractor(extractor, (ByteBuffer) source);
    }

    @Override // unnamed.DataSourceInitializer
    public void initializeRetriever(MediaMetadataRetriever retriever, Object source) {
        initializeRetriever(retriever, (ByteBuffer) source);
    }

    /**
     * Each call wraps the buffer in a new data source object.
     */
    public void initializeExtractor(MediaExtractor extractor, ByteBuffer videoBuffer) throws IOException {
        extractor.setDataSource(new ByteBufferMediaDataSource(videoBuffer));
    }

    public void initializeRetriever(MediaMetadataRetriever retriever, ByteBuffer videoBuffer) {
        retriever.setDataSource(new ByteBufferMediaDataSource(videoBuffer));
    }
}
