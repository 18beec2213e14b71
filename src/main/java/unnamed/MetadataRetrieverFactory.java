/*
 * Creates a new MediaMetadataRetriever on every build call, owned by the caller.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

public final class MetadataRetrieverFactory {
    public MediaMetadataRetriever build() {
        return new MediaMetadataRetriever();
    }
}
