/*
 * Timeline wrapper that relies on ForwardingTimeline for other calls but overrides getWindow.
 * There it sets the window's media item to its own and clears the tag.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaItem.LocalConfiguration;
import com.google.android.exoplayer2.Timeline.Window;

public final class MediaItemOverrideTimeline extends ForwardingTimeline {

    public final MediaItem mediaItem;

    public MediaItemOverrideTimeline(Timeline timeline, MediaItem mediaItem) {
        super(timeline);
        this.mediaItem = mediaItem;
    }

    public static MediaItemOverrideTimeline create(Timeline timeline, MediaItem mediaItem) {
        // Unwraps an existing override first, so calling create on an override swaps the media
        // item instead of stacking a second wrapper.
        if (timeline instanceof MediaItemOverrideTimeline) {
            timeline = ((MediaItemOverrideTimeline) timeline).timeline;
        }
        return new MediaItemOverrideTimeline(timeline, mediaItem);
    }

    @Override
    public final Window getWindow(int i, Window window, long positionProjectionUs) {
        // The wrapped timeline fills the window first. The override fields are then written over
        // the values it set.
        this.timeline.getWindow(i, window, positionProjectionUs);
        window.mediaItem = this.mediaItem;
        LocalConfiguration localConfiguration = this.mediaItem.localConfiguration;
        window.tag = null;
        return window;
    }
}
