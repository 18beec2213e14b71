/*
 * Extracts elementary streams from an MPEG program stream tagged video/mp2p. sniff checks that the
 * input starts with a valid pack header, and init must run before read. When the length is known,
 * read first lets PsReader scan for the duration, then attaches a seek map once. After that, each
 * call handles one start code: it skips headers and routes PES packets by stream id to per-stream
 * readers kept in tracks. seek resets the shared timestamp adjuster, the seeker's target and every
 * track reader.
 */
package unnamed;

import android.util.SparseArray;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class PsExtractor implements Extractor {
    /**
     * Set when an audio-style reader is created; together with hasVideo it narrows the search for
     * new streams.
     */
    public boolean hasAudio;
    public boolean hasVideo;
    /**
     * Makes sure the seek map is attached to output only once, on the first read after the header
     * scan.
     */
    public boolean outputStarted;
    /**
     * Input position of the most recently created track; each new track overwrites it.
     */
    public long firstTrackPosition;
    public PsSeeker seeker;
    public ContentHandle output;
    /**
     * Once true, no new stream readers are created, and packets with unknown ids are skipped.
     */
    public boolean sniffingDone;

    public final PsReader headerReader;
    public final ParsableByteArray packetBuffer;
    public final SparseArray tracks;
    /**
     * Timestamp adjuster shared by every track reader and reset in seek.
     */
    public final ResponseHeaders timestampAdjuster;

    public PsExtractor() {
        this.timestampAdjuster = new ResponseHeaders(0);
        this.packetBuffer = new ParsableByteArray(4096);
        this.tracks = new SparseArray<>();
        this.headerReader = new PsReader();
    }

    /**
     * Lets every track's payload reader finish its current packet; this runs on each path where
     * read returns -1.
     */
    public final void releaseTracks() {
        for (int trackIndex = 0; trackIndex < this.tracks.size(); trackIndex++) {
            PesPacketReader trackPayloadReader = (PesPacketReader) this.tracks.valueAt(trackIndex);
            trackPayloadReader.payloadReader.finishPacket();
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        byte[] scratchBuffer = new byte[14];
        input.peekFully(scratchBuffer, 0, 14);
        // Pack header start code followed by its fixed marker bits
        int startCode = (scratchBuffer[0] & 0xff) << 24 | (scratchBuffer[1] & 0xff) << 16 | (scratchBuffer[2] & 0xff) << 8 | (scratchBuffer[3] & 0xff);
        if (startCode != 442) {
            return false;
        }
        // Each mask test checks fixed marker bits of the pack header; any mismatch rejects the
        // input.
        if ((scratchBuffer[4] & 0xC4) != 0x44) {
            return false;
        }
        if ((scratchBuffer[6] & 0x04) != 0x04) {
            return false;
        }
        if ((scratchBuffer[8] & 0x04) != 0x04) {
            return false;
        }
        if ((scratchBuffer[9] & 0x01) != 0x01) {
            return false;
        }
        if ((scratchBuffer[12] & 0x03) != 0x03) {
            return false;
        }
        // The low three bits of byte 13 count stuffing bytes; 0xF9 gives one byte to skip before
        // the next start code.
        int stuffingLength = scratchBuffer[13] & 7;
        input.advancePeekPosition(stuffingLength);
        input.peekFully(scratchBuffer, 0, 3);
        int startCodePrefix = (scratchBuffer[0] & 0xff) << 16 | (scratchBuffer[1] & 0xff) << 8 | (scratchBuffer[2] & 0xff);
        // The next three bytes must form the start-code prefix 0x000001, value 1.
        if (startCodePrefix != 1) {
            return false;
        }
        return true;
    }

    @Override
    public final void init(ContentHandle output) {
        this.output = output;
    }

    @Override
    public final int read(ExtractorInput input, TimestampHolder seekPosition) {
        long length;
        ContentHandle output = this.output;
        // Throws NullPointerException if init was not called.
        output.getClass();
        length = input.getLength();
        PsReader headerReader = this.headerReader;
        // With a known length, PsReader must finish its duration scan first, and its result is
        // returned on each call until then.
        if (length != -1 && !headerReader.isFinished()) {
            return headerReader.read(input, seekPosition);
        }
        if (!this.outputStarted) {
            this.outputStarted = true;
            // -9223372036854775807 marks an unknown duration; in that case the stream gets an
            // unseekable map instead of a PsSeeker.
            if (headerReader.getDurationUs() != -9223372036854775807L) {
                PsReader headerReader2 = headerReader;
                PsSeeker newSeeker = new PsSeeker(headerReader2.getTimestampAdjuster(), headerReader2.getDurationUs(), length);
                this.seeker = newSeeker;
                this.output.attach(newSeeker.getSeekMap());
            } else {
                output.attach(new UnseekableMap(headerReader.getDurationUs(), 0L));
            }
        }
        // A pending seek is handled before any packet parsing, and the seeker's result is returned
        // directly.
        if (this.seeker != null && this.seeker.isSeekPending()) {
            return this.seeker.handlePendingSeek(input, seekPosition);
        }
        input.resetPeekPosition();
        long remainingBytes;
        if (length != -1L) {
            remainingBytes = length - input.getPeekPosition();
        } else {
            remainingBytes = -1;
        }
        // With fewer than 4 bytes left no start code can follow, so the tracks are finished and -1
        // signals end of input.
        if (remainingBytes != -1L && remainingBytes < 4L) {
            releaseTracks();
            return -1;
        }
        ParsableByteArray packetBuffer = this.packetBuffer;
        // The true argument makes end of input return false instead of throwing, and that is
        // treated as the end.
        if (!input.peekFullyAllowEnd(packetBuffer.getData(), 0, 4, true)) {
            releaseTracks();
            return -1;
        }
        packetBuffer.setPosition(0);
        int nextStartCode = packetBuffer.readInt();
        // Code 441 ends the stream, 442 is a pack header, and 443 is a header whose two-byte
        // length follows the code.
        if (nextStartCode == 441) {
            releaseTracks();
            return -1;
        } else if (nextStartCode == 442) {
            // The 10 peeked bytes follow the 4-byte code, so buffer index 9 is header byte 13,
            // whose low three bits count stuffing; the skip is 14 plus that count.
            input.peekFully(packetBuffer.getData(), 0, 10);
            packetBuffer.setPosition(9);
            input.skipFully((packetBuffer.readUnsignedByte() & 7) + 14);
            return 0;
        } else if (nextStartCode == 443) {
            input.peekFully(packetBuffer.getData(), 0, 2);
            packetBuffer.setPosition(0);
            // Adding 6 covers the 4-byte code and the 2-byte length itself, so a length field of
            // 12 skips 18 bytes.
            input.skipFully(packetBuffer.readUnsignedShort() + 6);
            return 0;
        } else if (((nextStartCode & -256) >> 8) != 1) {
            input.skipFully(1);
            return 0;
        } else {
            int streamId = nextStartCode & 255;
            PesPacketReader payloadReader = (PesPacketReader) this.tracks.get(streamId);
            if (!this.sniffingDone) {
                if (payloadReader == null) {
                    StreamPayloadReader elementaryStreamReader = null;
                    // Stream 189 and ids 192 to 223 get audio-style readers, and ids 224 to 239
                    // get a video reader. Other ids get no reader, so their packets are skipped.
                    if (streamId == 189) {
                        elementaryStreamReader = new PrivateStreamReader(null, 0, "video/mp2p");
                        this.hasAudio = true;
                        this.firstTrackPosition = input.getPosition();
                    } else if ((nextStartCode & 224) == 192) {
                        elementaryStreamReader = new AudioStreamReader(null, 0, "video/mp2p");
                        this.hasAudio = true;
                        this.firstTrackPosition = input.getPosition();
                    } else if ((nextStartCode & 240) == 224) {
                        elementaryStreamReader = new VideoStreamReader(null, "video/mp2p");
                        this.hasVideo = true;
                        this.firstTrackPosition = input.getPosition();
                    }
                    if (elementaryStreamReader != null) {
                        // Each new track is created on output and stored by id, so later packets
                        // with that id reuse it.
                        DecodeCallback trackId = new DecodeCallback(Integer.MIN_VALUE, streamId, 256);
                        elementaryStreamReader.createTracks(this.output, trackId);
                        payloadReader = new PesPacketReader(elementaryStreamReader, this.timestampAdjuster);
                        this.tracks.put(streamId, payloadReader);
                    }
                }
                long searchLimitBytes;
                // Once both audio and video are found, the search for new streams ends 8192 bytes
                // past the latest track; otherwise it runs to 1048576 bytes of input.
                if (this.hasVideo && this.hasAudio) {
                    searchLimitBytes = 8192L + this.firstTrackPosition;
                } else {
                    searchLimitBytes = 1048576L;
                }
                if (input.getPosition() > searchLimitBytes) {
                    this.sniffingDone = true;
                    // Ends the stream search; release is called on output only once, because
                    // sniffingDone stays true.
                    this.output.release();
                }
            }
            input.peekFully(packetBuffer.getData(), 0, 2);
            packetBuffer.setPosition(0);
            // Packet size is the two-byte length plus 6 header bytes, so a length of 2000 means
            // 2006 bytes.
            int packetLength = packetBuffer.readUnsignedShort() + 6;
            if (payloadReader == null) {
                input.skipFully(packetLength);
            } else {
                // The whole packet is read into the buffer, and consumption starts after its 6
                // header bytes. The limit is then restored to full capacity for the next peek.
                packetBuffer.reset(packetLength);
                input.readFully(packetBuffer.getData(), 0, packetLength);
                packetBuffer.setPosition(6);
                payloadReader.consume(packetBuffer);
                packetBuffer.setLimit(packetBuffer.capacity());
            }
        }
        return 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        ResponseHeaders timestampAdjuster = this.timestampAdjuster;
        // The adjuster is reset to the seek time when it has no offset yet, or when its first
        // timestamp is known, nonzero and different from timeUs; otherwise it is kept.
        if (timestampAdjuster.getOffset() != -9223372036854775807L) {
            long offsetUs = timestampAdjuster.getFirstTimestamp();
            if (offsetUs != -9223372036854775807L && offsetUs != 0 && offsetUs != timeUs) {
                timestampAdjuster.reset(timeUs);
            }
        } else {
            timestampAdjuster.reset(timeUs);
        }
        PsSeeker currentSeeker = this.seeker;
        if (currentSeeker != null) {
            // The seeker, if any, records the target that a later read can handle as a pending
            // seek.
            currentSeeker.setSeekTarget(timeUs);
        }
        for (int trackIndex = 0; trackIndex < this.tracks.size(); trackIndex++) {
            PesPacketReader trackPayloadReader = (PesPacketReader) this.tracks.valueAt(trackIndex);
            trackPayloadReader.seek();
        }
    }

    @Override
    public final void release() {
    }
}
