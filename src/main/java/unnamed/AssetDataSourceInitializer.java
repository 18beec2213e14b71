/*
 * Points a metadata retriever or a media extractor at an asset's file descriptor, passing the
 * asset's start offset and length so that only its byte range within the underlying file is read.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public final class AssetDataSourceInitializer implements DataSourceInitializer<AssetFileDescriptor> {
    public void initializeRetriever(MediaMetadataRetriever retriever, AssetFileDescriptor dataSource) {
        retriever.setDataSource(dataSource.getFileDescriptor(), dataSource.getStartOffset(), dataSource.getLength());
    }

    public void initializeExtractor(MediaExtractor extractor, AssetFileDescriptor dataSource)  throws IOException {
        extractor.setDataSource(dataSource.getFileDescriptor(), dataSource.getStartOffset(), dataSource.getLength());
    }
}
