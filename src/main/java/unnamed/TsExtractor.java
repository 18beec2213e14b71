/*
 * Splits an MPEG transport stream into 188-byte packets and hands each packet's payload to the
 * reader registered for its PID; PID 0 gets a PAT parser holding this extractor. read fills a
 * 9400-byte window, finds the next packet and filters it by error flag, payload flag and
 * continuity counter before passing it on. Once isReady is true, reads first let the duration
 * reader scan, then attach a seek map once, and may rewind to the start. seek resets timestamp
 * adjusters, counters and all readers.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class TsExtractor implements Extractor {

    /**
     * Last continuity counter seen per PID, used to drop duplicate packets and to spot gaps.
     */
    public final SparseIntArray continuityCounters;
    public final SparseCallbackRegistry payloadReaderFactory;
    public final ParsableByteArray tsPacketBuffer;
    public final SparseBooleanArray seenPids;
    /**
     * PIDs whose payloads are skipped until isReady becomes true.
     */
    public final SparseBooleanArray suppressedPids;
    public final SparseArray payloadReaders;
    public final TsTimestampSeeker durationReader;
    public final List timestampAdjusters;
    public final int mode;
    public final OutputTransformFactory timestampAdjuster;

    public boolean seekerCreated;
    public ContentHandle output;
    /**
     * Set when readiness comes mid-stream with a known length, so the next read restarts from
     * position 0.
     */
    public boolean pendingSeek;
    public int pcrPid;
    public PlaybackSchedule seeker;

    public boolean isReady;

    @Deprecated
    public TsExtractor() {
        this(1, 1, OutputTransformFactory.DEFAULT, new ResponseHeaders(0L), 
                new DefaultCallbackRegistry(0), 112800);
    }

    public TsExtractor(int flags, int mode, OutputTransformFactory timestampAdjuster, ResponseHeaders timestampAdjuster2, SparseCallbackRegistry payloadReaderFactory, int bufferSize) {
        this.payloadReaderFactory = payloadReaderFactory;
        this.mode = mode;
        this.timestampAdjuster = timestampAdjuster;
        this.timestampAdjusters = Collections.singletonList(timestampAdjuster2);
        // 9400 bytes hold 50 packets of 188 bytes.
        this.tsPacketBuffer = new ParsableByteArray(new byte[9400], 0);
        this.seenPids = new SparseBooleanArray();
        this.suppressedPids = new SparseBooleanArray();
        this.payloadReaders = new SparseArray();
        this.continuityCounters = new SparseIntArray();
        this.durationReader = new TsTimestampSeeker();
        this.output = ContentHandle.DEFAULT;
        this.pcrPid = -1;
        this.seenPids.clear();
        this.payloadReaders.clear();
        SparseArray callbacks = payloadReaderFactory.getCallbacks();
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            this.payloadReaders.put(callbacks.keyAt(i), callbacks.valueAt(i));
        }
        // Put last, so PID 0 always gets the PAT parser even if the factory also registered that
        // PID.
        this.payloadReaders.put(0, new ChunkDecoder(new PatSectionParser(this)));
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        byte[] bytes = this.tsPacketBuffer.getData();

        // Five consecutive 188-byte packets must carry the sync byte at the same offset.
        input.peekFully(bytes, 0, 940);
        // Tries each offset in the first packet. Example: offset 3 passes only if bytes 3, 191,
        // 379, 567 and 755 are all 0x47.
        for (int syncLoc = 0; syncLoc < 188; ++syncLoc) {
            int fail = 0;
            int j = 0;
            for (; j < 5; ++j) {
                if (bytes[j * 188 + syncLoc] != 0x47) {
                    fail = 1;
                    break;
                }
            }

            if (fail != 0)
                continue;

            // Leaves the input at the first sync byte, so reading starts on a packet boundary.
            input.skipFully(syncLoc);
            return true;

        }
        return false;
    }

    @Override
    public void setOutput(ContentHandle extractorOutput) {
        // In mode 0 the output is wrapped with the timestamp adjuster factory; in other modes it
        // is used as given.
        this.output = this.mode == 0 ? new TransformingContentHandle(extractorOutput, this.timestampAdjuster) : extractorOutput;
    }

    @Override
    public void release() {
        
    }

    @Override
    public void seek(long position, long timeUs) {
        List ptsAdjusters = this.timestampAdjusters;
        int size = ptsAdjusters.size();
        for (int i = 0; i < size; i++) {
            ResponseHeaders timestampAdjuster = (ResponseHeaders) ptsAdjusters.get(i);
            // Resets an adjuster to timeUs when its first timestamp is still the sentinel
            // -9223372036854775807, or when its offset is set to something other than 0 or timeUs.
            if (timestampAdjuster.getFirstTimestampUs() == -9223372036854775807L || !(timestampAdjuster.getTimestampOffsetUs() == -9223372036854775807L || timestampAdjuster.getTimestampOffsetUs() == 0 || timestampAdjuster.getTimestampOffsetUs() == timeUs)) {
                timestampAdjuster.reset(timeUs);
            }
        }
        if (!(timeUs == 0 || this.seeker == null)) {
            this.seeker.setSeekTargetUs(timeUs);
        }
        // Buffered bytes, counters and reader state all belong to the old position, so they are
        // discarded.
        this.tsPacketBuffer.reset(0);
        this.continuityCounters.clear();
        for (int i2 = 0; i2 < this.payloadReaders.size(); i2++) {
            ((ChunkDecoderContract) this.payloadReaders.valueAt(i2)).reset();
        }
    }

    @Override
    public int read(ExtractorInput input, TimestampHolder timestampHolder) {
        int flags;
        long position = input.getLength();
        if (this.isReady) {
            TsTimestampSeeker tsDurationReader = this.durationReader;
            // When the length is known, the duration reader runs until it is ready and uses pcrPid
            // to find timestamps.
            if (!(position == -1 || tsDurationReader.isReady())) {
                return tsDurationReader.read(input, timestampHolder, this.pcrPid);
            }
            if (!this.seekerCreated) {
                this.seekerCreated = true;
                // A known duration gives a PlaybackSchedule built from that duration, the length
                // and pcrPid. Otherwise a FixedDurationSeekMap with that duration is attached.
                if (tsDurationReader.getDurationUs() != -9223372036854775807L) {
                    this.seeker = new PlaybackSchedule(tsDurationReader.getTimestampAdjuster(), tsDurationReader.getDurationUs(), position, this.pcrPid, 112800);
                    this.output.attach(this.seeker.getSeekMap());
                } else {
                    this.output.attach(new FixedDurationSeekMap(tsDurationReader.getDurationUs(), 0));
                }
            }
            // Rewinds so that packets read before readiness are parsed again. Returning 1 with 0
            // in the holder asks the caller to move the input to the start.
            if (this.pendingSeek) {
                this.pendingSeek = false;
                seek(0, 0);
                if (input.getPosition() != 0) {
                    timestampHolder.timestamp = 0;
                    return 1;
                }
            }
            if (this.seeker != null && this.seeker.isSeeking()) {
                return this.seeker.handlePendingSeek(input, timestampHolder);
            }
        }
        ParsableByteArray byteBufferWindow = this.tsPacketBuffer;
        byte[] data = byteBufferWindow.getData();
        // Move the unread tail to the front when less than one packet fits behind it.
        if (9400 - byteBufferWindow.getPosition() < 188) {
            // Example: position 9300 and limit 9400 leave 100 unread bytes. These are copied to
            // index 0, and the limit becomes 100.
            int bytesLeft = byteBufferWindow.bytesLeft();
            if (bytesLeft > 0) {
                System.arraycopy(data, byteBufferWindow.getPosition(), data, 0, bytesLeft);
            }
            byteBufferWindow.reset(data, bytesLeft);
        }
        while (byteBufferWindow.bytesLeft() < 188) {
            int limit = byteBufferWindow.limit();
            int bytesRead = input.read(data, limit, 9400 - limit);
            // At end of input, each flushable reader that can flush gets an empty buffer with flag
            // 1 so it can emit pending data. Then -1 signals the end.
            if (bytesRead == -1) {
                for (int i = 0; i < this.payloadReaders.size(); i++) {
                    ChunkDecoderContract reader = (ChunkDecoderContract) this.payloadReaders.valueAt(i);
                    if (reader instanceof FlushableChunkDecoder) {
                        FlushableChunkDecoder flushable = (FlushableChunkDecoder) reader;
                        if (flushable.canFlush(false)) {
                            flushable.consume(new ParsableByteArray(), 1);
                        }
                    }
                }
                return -1;
            }
            byteBufferWindow.setLimit(limit + bytesRead);
        }
        int readPosition = byteBufferWindow.getPosition();
        int bufferLimit = byteBufferWindow.limit();
        int syncPosition = TsPacketUtil.findSyncBytePosition(byteBufferWindow.getData(), readPosition, bufferLimit);
        byteBufferWindow.setPosition(syncPosition);
        int packetEnd = syncPosition + 188;
        // An incomplete packet returns 0 and leaves the position at its sync byte, so the next
        // read appends more data and tries again.
        if (packetEnd > bufferLimit) {
            return 0;
        }
        // The four header bytes are read as one big-endian int. 0x800000 is the transport error
        // flag, 0x400000 is payload unit start, bits 8 to 20 are the PID, 0x20 means an adaptation
        // field is present, 0x10 means a payload is present, and bits 0 to 3 are the continuity
        // counter.
        int header = byteBufferWindow.readInt();
        // Packets flagged with a transport error are skipped.
        if ((8388608 & header) != 0) {
            byteBufferWindow.setPosition(packetEnd);
            return 0;
        }
        // Bit 0: payload unit start; bit 1 (set below): random access indicator.
        if ((4194304 & header) != 0) {
            flags = 1;
        } else {
            flags = 0;
        }
        int hasAdaptationField = (header & 32) != 0 ? 1 : 0;
        // Example: header 0x47011010 gives PID 0x110, that is 272, with counter 0 and a payload
        // but no adaptation field.
        int pid = (header >> 8) & 8191;
        // Packets without a payload, or for a PID with no reader, are skipped.
        ChunkDecoderContract payloadReader = (header & 16) != 0 ? (ChunkDecoderContract) this.payloadReaders.get(pid) : null;
        if (payloadReader == null) {
            byteBufferWindow.setPosition(packetEnd);
            return 0;
        }
        int continuityCounter = header & 15;
        // A PID's first packet gets one less than its own counter as the previous value, so it
        // counts as in sequence.
        int previousCounter = this.continuityCounters.get(pid, continuityCounter - 1);
        this.continuityCounters.put(pid, continuityCounter);
        // A repeated counter marks a duplicate packet, which is dropped.
        if (previousCounter == continuityCounter) {
            byteBufferWindow.setPosition(packetEnd);
            return 0;
        }
        // A gap in the 4-bit counter resets the reader. Example: previous 14 and current 0 fails
        // because 15 is expected, while previous 15 and current 0 passes.
        if (continuityCounter != ((previousCounter + 1) & 15)) {
            payloadReader.reset();
        }
        if (hasAdaptationField != 0) {
            // The flags byte is read here, so only length minus one bytes remain to skip; bit 0x40
            // of it is the random access indicator.
            int adaptationFieldLength = byteBufferWindow.readUnsignedByte();
            flags |= (byteBufferWindow.readUnsignedByte() & 64) != 0 ? 2 : 0;
            byteBufferWindow.skipBytes(adaptationFieldLength - 1);
        }
        boolean wasReady = this.isReady;
        // Limiting the window to packetEnd keeps the reader inside this packet. The old limit is
        // restored afterwards.
        if (wasReady || !this.suppressedPids.get(pid, false)) {
            byteBufferWindow.setLimit(packetEnd);
            payloadReader.consume(byteBufferWindow, flags);
            byteBufferWindow.setLimit(bufferLimit);
        }
        // isReady turned true while this packet was consumed and the length is known, so the next
        // read rewinds.
        if (!(wasReady || !this.isReady || position == -1)) {
            this.pendingSeek = true;
        }
        byteBufferWindow.setPosition(packetEnd);
        return 0;
    }
}
