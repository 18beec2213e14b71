/*
 * Writes each MPEG-TS payload it receives as a single timed sample to one output track. The
 * constructor builds the track format. init must come next: it stores the timestamp source,
 * creates the track and gives the track that format. consume then reads both timestamps from that
 * source, updates the format's subsample offset when it changes, and commits the whole remaining
 * buffer as one sample.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.Format;

public final class Mp2tSampleWriter implements ChunkOutput {
    public Format format;
    public SampleTrack sampleWriter;
    public ResponseHeaders timeline;

    public Mp2tSampleWriter(String videoMimeType, String transportStreamContainerLabel) {
        FormatBuilder formatBuilder = new FormatBuilder();
        // The container type is fixed to MPEG-TS, and the sample type comes from the caller.
        formatBuilder.setMimeType("video/mp2t");
        formatBuilder.setSampleMimeType(videoMimeType);
        this.format = formatBuilder.build();
    }

    @Override // unnamed.ChunkOutput
    public final void init(ResponseHeaders seekMap, ContentHandle extractorOutput, DecodeCallback idGenerator) {
        this.timeline = seekMap;
        // A new ID must be generated before getTrackId is read, so that this writer gets its own
        // track.
        idGenerator.generateNewId();
        this.sampleWriter = extractorOutput.measure(idGenerator.getTrackId(), 5);
        this.sampleWriter.setFormat(this.format);
    }

    @Override // unnamed.ChunkOutput
    public final void consume(ParsableByteArray sample) {
        ResponseHeaders seekMap = this.timeline;
        // Fails fast with a NullPointerException if consume runs before init.
        seekMap.getClass();
        String str = ByteUtil.TAG;
        long sampleTimeUs = seekMap.getAdjustedTimestamp();
        long offsetUs = this.timeline.getOffsetUs();
        // Samples are dropped until both timestamps are known
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            // The format is rebuilt and resent only when the offset changes. For example, with
            // offsets 0 then 1000 the format is rebuilt once, and a second 1000 does not rebuild
            // it.
            if (offsetUs != this.format.subsampleOffsetUs) {
                FormatBuilder builder = this.format.buildUpon();
                builder.setSubsampleOffsetUs(offsetUs);
                Format build = builder.build();
                this.format = build;
                this.sampleWriter.setFormat(build);
            }
            // Every unread byte is taken, so the caller's buffer is left fully consumed.
            int size = sample.bytesLeft();
            this.sampleWriter.appendData(sample, size);
            // The whole remaining buffer forms one sample stamped with the last adjusted timestamp,
            // with flag 1.
            this.sampleWriter.commitSample(sampleTimeUs, 1, size, 0, null);
        }
    }
}
