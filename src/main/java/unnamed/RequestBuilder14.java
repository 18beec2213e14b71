/*
 * Abstract fluent builder for a TrackRequest: each setter returns the builder, so tracks, the DRM
 * UUID and the duration in microseconds can be chained before build().
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.UUID;

public abstract class RequestBuilder14 {

    public abstract RequestBuilder14 setVideoTracks(
            ImmutableList videoTracks
    );

    public abstract RequestBuilder14 setAudioTracks(
            ImmutableList audioTracks
    );

    public abstract RequestBuilder14 setDrmUuid(
            UUID drmUuid
    );

    public abstract RequestBuilder14 setDurationUs(
            long durationUs
    );

    public abstract TrackRequest build();
}
