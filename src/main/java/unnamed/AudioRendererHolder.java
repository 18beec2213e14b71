/*
 * Holds one track's stream info, sample table and sample track, along with per-track mutable
 * state: a buffer count and a pending Format.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrueHdSampleRechunker;
import com.google.android.exoplayer2.Format;

public final class AudioRendererHolder {
    public final SampleTrack allocator;
    public int bufferCount;
    public final TrueHdSampleRechunker trueHdBuffer;

    public final ItemValue streamInfo;
    public final SampleTable sampleRenderer;
    public Format pending;
    public AudioRendererHolder(
        ItemValue streamInfo, SampleTable sampleRenderer, SampleTrack allocator) {
        this.streamInfo = streamInfo;
        this.sampleRenderer = sampleRenderer;
        this.allocator = allocator;
        // Calling equals on the literal means a null sampleMimeType leaves trueHdBuffer null
        // instead of throwing; only the "audio/true-hd" type gets a TrueHdSampleRechunker.
        this.trueHdBuffer = "audio/true-hd".equals(streamInfo.format.sampleMimeType) ? new TrueHdSampleRechunker() : null;
    }
}
