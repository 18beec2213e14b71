/*
 * Sniffing checks that the first unsigned short of the header equals the signature. After init has
 * declared one track and an unseekable seek map, read appends up to 1024 bytes per call to that
 * track. State goes from 1 (reading) to 2 (done). Calling read before init fails the state check,
 * because state starts at 0.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;

/**
 * Reads the whole input as a single sample of the given MIME type.
 */
public final class ChunkExtractor implements Extractor {
    public final int signature;
    public final int headerSize;
    public final String mimeType;
    /**
     * 0 before init, 1 while reading, 2 once the single sample has been committed.
     */
    public int state;
    /**
     * Running byte count since the last reset; it becomes the size of the one sample.
     */
    public int sampleBytes;
    public TrackOutput trackOutput;
    public ExtractorOutput extractorOutput;
    
    public ChunkExtractor(int signature, int headerSize, String mimeType) {
        super();
        this.signature = signature;
        this.headerSize = headerSize;
        this.mimeType = mimeType;
    }
    
    @java.lang.Override()
    public final void init(ExtractorOutput output) {
        this.extractorOutput = output;
        // The only track this extractor ever creates.
        TrackOutput trackOutput = this.trackOutput = output.track(1024, 4);
        FormatBuilder formatBuilder = new FormatBuilder();
        String mimeType = this.mimeType;
        formatBuilder.setContainerMimeType(mimeType);
        formatBuilder.setSampleMimeType(mimeType);
        trackOutput.format(formatBuilder.build());
        this.extractorOutput.endTracks();
        this.extractorOutput.seekMap(new UnseekableSeekMap(-9223372036854775807L));
        state = 1;
    }
    
    @java.lang.Override()
    public final int read(ExtractorInput input, TimestampHolder seekPosition) {
        int state = this.state;
        if (state != 1) {
            if (state == 2) {
                return -1;
            }
            StateChecks.failInvalidState();
            return 0;
        }
        TrackOutput trackOutput = this.trackOutput;
        // With allowEndOfInput true, this returns -1 at end of input instead of throwing.
        int bytesRead = trackOutput.sampleData(input, 1024, true);
        if (bytesRead == -1) {
            // End of input: emit everything read so far as one sample.
            this.state = 2;
            // For example, reads of 1024, 1024 and 300 bytes commit one sample of 2348 bytes at
            // time 0.
            this.trackOutput.sampleMetadata(0L, 1, sampleBytes, 0, null);
            sampleBytes = 0;
            return 0;
        }
        sampleBytes += bytesRead;
        return 0;
    }
    
    @java.lang.Override()
    public final void seek(long position, long timeUs) {
        // A seek resets only when it targets position 0 or when reading is still in progress.
        // Otherwise state stays 2 and read keeps returning -1.
        if (position != 0L && state != 1) {
            return;
        }
        state = 1;
        sampleBytes = 0;
    }
    
    @java.lang.Override()
    public final void release() {
    }
    
    @java.lang.Override()
    public final boolean sniff(ExtractorInput input) {
        int headerSize = this.headerSize;
        int signature = this.signature;
        // Both values must be set (not -1), otherwise checkState throws.
        Preconditions.checkState(signature != -1 && headerSize != -1);
        ParsableBytes header = new ParsableBytes(headerSize);
        input.peekFully(header.getData(), 0, headerSize);
        return header.readUnsignedShort() == signature;
    }
}
