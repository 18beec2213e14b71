/*
 * Contract for pointing a MediaExtractor or a MediaMetadataRetriever at an untyped data source;
 * only the extractor setup declares IOException.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface DataSourceInitializer {
  void initializeExtractor(MediaExtractor extractor, Object dataSource) throws IOException;

  void initializeRetriever(MediaMetadataRetriever retriever, Object dataSource);
}
