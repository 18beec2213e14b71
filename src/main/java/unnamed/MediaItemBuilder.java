/*
 * Collects an optional URI and media id, then build assembles a MediaItem with default stream
 * keys, subtitles, playback properties, metadata and live settings.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzgxm;

import java.util.Collections;
import java.util.List;

public final class MediaItemBuilder {

    public Uri uri;
    public String mediaId;
    public final List streamKeys;
    public final zzgxm subtitles;
    public final LiveConfiguration liveConfiguration;

    public MediaItemBuilder() {
        new ClippingSettingsBuilder();
        zzgxm.zzi();
        // No setter exists, so every built item carries this immutable empty list of stream keys.
        streamKeys = Collections.EMPTY_LIST;
        subtitles = zzgxm.zzi();
        new LiveSettingsBuilder();
        liveConfiguration = LiveConfiguration.DEFAULT;
    }

    public final MediaItemBuilder setMediaId(String mediaId) {
        this.mediaId = mediaId;
        return this;
    }

    public final MediaItemBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public final MediaItem build() {
        Uri uri = this.uri;
        // Local configuration exists only when a URI was set; with no URI the item gets null here.
        LocalConfiguration localConfiguration =
                uri != null
                        ? new LocalConfiguration(
                        uri,
                        streamKeys,
                        subtitles)
                        : null;
        String mediaId = this.mediaId;
        // A missing id becomes an empty string, so the MediaItem always receives a non-null id.
        if (mediaId == null) {
            mediaId = "";
        }

        return new MediaItem(mediaId,
                new PreloadInitializer(),
                localConfiguration,
                new PlaybackProperties(),
                MediaMetadata.EMPTY,
                liveConfiguration
        );
    }
}
