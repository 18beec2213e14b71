/*
 * Reads an MPEG-2 video elementary stream. Each chunk passed to consume is appended whole to the
 * track output, while a start-code scan finds sample boundaries, key frames and the sequence
 * header. Sequence-header bytes are gathered until the header completes; the format and frame
 * duration are then built from it and set once on the track. Start codes 0 and 179 close the open
 * sample, which is committed with its timestamp, size and key-frame flag, and flush commits the
 * last one. initialize must run before consume or flush, and onTimestamp supplies the next
 * sample's time.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;
import com.google.android.exoplayer2.Format;

public final class Mpeg2VideoReader implements StreamPayloadReader {
    /**
     * Indexed by the four-bit frame-rate code minus one; codes 0 and 9 to 15 fall outside the
     * table and leave the frame duration at zero.
     */
    public static final double[] FRAME_RATES = {24000.0d / 1001.0d, 24.0d, 25.0d, 30000.0d / 1001.0d, 30.0d, 50.0d, 60000.0d / 1001.0d, 60.0d};
    public String formatId;
    public final String language;
    /**
     * Time supplied through onTimestamp for the next sample, or -9223372036854775807, which the
     * code treats as unset.
     */
    public long pendingTimestamp;
    public final NalUnitAssembler sequenceHeader;
    public SampleTrack trackOutput;
    public final ByteBufferWindow userDataBuffer;
    public final NalUnitBuffer userDataReader;
    /**
     * Running count of bytes received since the last reset; sample sizes and start offsets are
     * differences of this count.
     */
    public long totalBytes = 0;
    /**
     * Start-code scan state kept between consume calls and cleared only by reset.
     */
    public final boolean[] startCodeScanState = new boolean[4];
    /**
     * Microseconds per frame from the sequence header, used to extrapolate a timestamp when none
     * was supplied.
     */
    public long frameDurationUs = 0;
    public long currentTimestamp = -9223372036854775807L;
    public final UserDataConsumer outputListener;

    public Mpeg2VideoReader(UserDataConsumer userDataConsumer, String str) {
        this.outputListener = userDataConsumer;
        this.language = str;
        NalUnitAssembler nalUnitAssembler = new NalUnitAssembler(128);
        this.sequenceHeader = nalUnitAssembler;
        // With a null listener no user data is collected, and both user-data fields stay null; the
        // later code checks userDataReader before using them.
        if (userDataConsumer != null) {
            this.userDataReader = new NalUnitBuffer(178, 128);
            this.userDataBuffer = new ByteBufferWindow();
        } else {
            this.userDataReader = null;
            this.userDataBuffer = null;
        }
        this.pendingTimestamp = -9223372036854775807L;
        this.currentTimestamp = -9223372036854775807L;
    }

    /**
     * Set once the format is built; afterwards sequence-header bytes are no longer gathered and
     * later headers do not rebuild it.
     */
    public boolean formatParsed;
    /**
     * Whether any sample has been opened since the last reset.
     */
    public boolean frameWritten;
    /**
     * Set by start code 184 and committed as flag 1 for the open sample.
     */
    public boolean keyFrame;
    /**
     * True when the open sample began at start code 0; only such samples are committed.
     */
    public boolean pendingPicture;
    /**
     * Value of totalBytes at which the open sample begins.
     */
    public long currentFrameOffset = 0;

    @Override
    public final void consume(ByteBufferWindow byteBufferWindow) {
        // Throws NullPointerException if initialize has not yet set the track output.
        this.trackOutput.getClass();
        int position = byteBufferWindow.getPosition();
        int limit = byteBufferWindow.getLimit();
        byte[] data = byteBufferWindow.getData();
        // The whole chunk is counted and appended first; the scan below only decides where samples
        // begin and end within bytes already appended.
        this.totalBytes += byteBufferWindow.bytesLeft();
        this.trackOutput.appendData(byteBufferWindow, byteBufferWindow.bytesLeft());
        while (true) {
            // Returns limit when no further start code lies in this chunk, which ends the loop.
            int startCodeOffset = NalUnitUtils.findNalUnit(data, position, limit, this.startCodeScanState);
            if (startCodeOffset == limit) {
                break;
            }
            byte[] currentData = byteBufferWindow.getData();
            // The start code value is the byte after the three-byte prefix; position later moves
            // here so the next search starts past the prefix.
            int nextPosition = startCodeOffset + 3;
            int startCodeValue = currentData[nextPosition] & 255;
            int lengthToStartCode = startCodeOffset - position;
            if (!this.formatParsed) {
                if (lengthToStartCode > 0) {
                    this.sequenceHeader.appendBytes(data, position, startCodeOffset);
                }
                // A negative lengthToStartCode means the start code lies before position; its
                // magnitude is then passed in, otherwise zero. consumeByte returns true once the
                // header is complete.
                if (this.sequenceHeader.consumeByte(startCodeValue, lengthToStartCode < 0 ? -lengthToStartCode : 0)) {
                    String str = this.formatId;
                    str.getClass();
                    byte[] csd = Arrays.copyOf(this.sequenceHeader.buffer, this.sequenceHeader.bytesRemaining);
                    // Width and height are 12 bits each across bytes 4 to 6: bytes 0x2D 0x02 0x40
                    // give width 0x2D0 = 720 and height 0x240 = 576.
                    int byte5 = csd[5] & 255;
                    int widthHigh = (csd[4] & 255) << 4;
                    int byte6 = csd[6] & 255;
                    int aspectRatioCode = (csd[7] & 240) >> 4;
                    int width = widthHigh | (byte5 >> 4);
                    int height = ((byte5 & 15) << 8) | byte6;
                    float pixelRatio = 1.0f;
                    // The aspect code turns a display ratio into a pixel ratio: code 2 at 720x576
                    // gives 576*4/(720*3) ≈ 1.067; codes other than 2 to 4 keep 1.
                    if (aspectRatioCode == 2) {
                        pixelRatio = (height * 4.0f) / (width * 3.0f);
                    } else if (aspectRatioCode == 3) {
                        pixelRatio = (height * 16.0f) / (width * 9.0f);
                    } else if (aspectRatioCode == 4) {
                        pixelRatio = (height * 121.0f) / (width * 100.0f);
                    }
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.setId(str);
                    formatBuilder.setMimeType(this.language);
                    formatBuilder.setSampleMimeType("video/mpeg2");
                    formatBuilder.setSampleRate(width);
                    formatBuilder.setEncoding(height);
                    formatBuilder.setPixelAspectRatio(pixelRatio);
                    formatBuilder.setSubsamples(Collections.singletonList(csd));
                    Format format = formatBuilder.build();
                    // Frame-rate code 3 gives index 2, 25 fps, so durationUs = 1000000/25 = 40000
                    // unless the extension changes the rate.
                    int frameRateIndex = (csd[7] & 15) - 1;
                    long durationUs = 0L;
                    if (frameRateIndex >= 0 && frameRateIndex < 8) {
                        double frameRate = FRAME_RATES[frameRateIndex];
                        // The extension byte holds a two-bit numerator field in bits 5 and 6 and a
                        // five-bit denominator field; each is used plus one, and the rate is
                        // scaled only when the two fields differ. For example, 30 fps with fields
                        // 0 and 1 becomes 30 * 1/2 = 15 fps, about 66666 us.
                        byte rateExtension = csd[this.sequenceHeader.savedRemaining + 9];
                        int rateNumerator = (rateExtension & 96) >> 5;
                        int rateDenominator = rateExtension & 31;
                        if (rateNumerator != rateDenominator) {
                            rateDenominator++;
                            frameRate *= (rateNumerator + 1.0d) / rateDenominator;
                        }
                        durationUs = (long) (1000000.0d / frameRate);
                    }
                    Pair pair = Pair.create(format, durationUs);
                    this.trackOutput.setFormat((Format) pair.first);
                    this.frameDurationUs = (Long) pair.second;
                    this.formatParsed = true;
                }
            }
            NalUnitBuffer nalUnitBuffer = this.userDataReader;
            if (nalUnitBuffer != null) {
                // Bytes before the start code are appended and no overlap is passed; otherwise the
                // negative distance is flipped to a positive count for endNalUnit.
                if (lengthToStartCode > 0) {
                    nalUnitBuffer.append(data, position, startCodeOffset);
                    lengthToStartCode = 0;
                } else {
                    lengthToStartCode = -lengthToStartCode;
                }
                // When a user data unit completes, the length returned by unescapeStream sizes the
                // reused buffer, which goes to the listener with the current sample's timestamp.
                if (nalUnitBuffer.endNalUnit(lengthToStartCode)) {
                    int unescapedLength = NalUnitUtils.unescapeStream(nalUnitBuffer.nalData, nalUnitBuffer.nalLength);
                    String defaultLabel = MediaStrings.defaultLabel;
                    byte[] nalData = nalUnitBuffer.nalData;
                    ByteBufferWindow buffer = this.userDataBuffer;
                    buffer.reset(nalData, unescapedLength);
                    this.outputListener.consume(this.currentTimestamp, buffer);
                }
                if (startCodeValue == 178 && byteBufferWindow.getData()[startCodeOffset + 2] == 1) {
                    nalUnitBuffer.startNalUnit(178);
                }
            }
            // Picture and sequence header start codes end the current sample.
            if (startCodeValue == 0 || startCodeValue == 179) {
                // Bytes from the start code to the end of this chunk belong to the next sample.
                // With totalBytes 5000, currentFrameOffset 3000 and 200 such bytes, the size is
                // 1800 and 200 is passed as the offset.
                int bytesPastStartCode = limit - startCodeOffset;
                // A sample is committed only after the format is known, only if it began at start
                // code 0, and only if it has a timestamp.
                if (this.pendingPicture && this.formatParsed) {
                    long timestamp = this.currentTimestamp;
                    if (timestamp != -9223372036854775807L) {
                        int flags = this.keyFrame ? 1 : 0;
                        int size = ((int) (this.totalBytes - this.currentFrameOffset)) - bytesPastStartCode;
                        this.trackOutput.commitSample(timestamp, flags, size, bytesPastStartCode, null);
                    }
                }
                // A new sample opens at the first boundary after reset or after a picture sample;
                // a 179 that follows a 179 keeps the same sample open.
                if (!this.frameWritten || this.pendingPicture) {
                    this.currentFrameOffset = this.totalBytes - bytesPastStartCode;
                    long nextTimestamp = this.pendingTimestamp;
                    if (nextTimestamp == -9223372036854775807L) {
                        long timestamp = this.currentTimestamp;
                        // Without a supplied time the previous one plus frameDurationUs is used,
                        // e.g. 1000000 + 40000 = 1040000 at 25 fps; with no previous time it stays
                        // unset.
                        nextTimestamp = timestamp != -9223372036854775807L ? timestamp + this.frameDurationUs : -9223372036854775807L;
                    }
                    this.currentTimestamp = nextTimestamp;
                    this.keyFrame = false;
                    this.pendingTimestamp = -9223372036854775807L;
                    this.frameWritten = true;
                }
                this.pendingPicture = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                this.keyFrame = true;
            }
            position = nextPosition;
        }
        // Bytes after the last start code carry over to the next call through the assembler and
        // the user-data buffer.
        if (!this.formatParsed) {
            this.sequenceHeader.appendBytes(data, position, limit);
        }
        NalUnitBuffer remainingBuffer = this.userDataReader;
        if (remainingBuffer != null) {
            remainingBuffer.append(data, position, limit);
        }
    }

    @Override
    public final void flush() {
        // Commits the open sample with every byte counted since it began; unlike consume, it does
        // not check formatParsed or pendingPicture.
        SampleTrack sampleTrack = this.trackOutput;
        sampleTrack.getClass();
        long timestamp = this.currentTimestamp;
        if (timestamp != -9223372036854775807L) {
            int flags = this.keyFrame ? 1 : 0;
            int size = (int) (this.totalBytes - this.currentFrameOffset);
            sampleTrack.commitSample(timestamp, flags, size, 0, null);
        }
    }

    @Override
    public final void initialize(ContentHandle contentHandle, DecodeCallback trackIdGenerator) {
        // A new ID is generated before formatId and trackId are read, so both refer to the new ID.
        trackIdGenerator.generateNewId();
        this.formatId = trackIdGenerator.getFormatId();
        this.trackOutput = contentHandle.measure(trackIdGenerator.getTrackId(), 2);
        UserDataConsumer userDataConsumer = this.outputListener;
        if (userDataConsumer != null) {
            userDataConsumer.createTracks(contentHandle, trackIdGenerator);
        }
    }

    /**
     * The time is only stored; it is used when the next sample opens, where it takes precedence
     * over extrapolation. flags is ignored.
     */
    @Override
    public final void onTimestamp(long timestamp, int flags) {
        this.pendingTimestamp = timestamp;
    }

    @Override
    public final void reset() {
        // Clears scan, assembly and timing state; formatParsed, keyFrame, pendingPicture,
        // frameDurationUs and currentFrameOffset keep their values.
        NalUnitUtils.clearPrefixFlags(this.startCodeScanState);
        this.sequenceHeader.reset();
        NalUnitBuffer nalUnitBuffer = this.userDataReader;
        if (nalUnitBuffer != null) {
            nalUnitBuffer.reset();
        }
        this.totalBytes = 0L;
        this.frameWritten = false;
        this.pendingTimestamp = -9223372036854775807L;
        this.currentTimestamp = -9223372036854775807L;
    }
}
