package unnamed;

import com.google.android.gms.internal.ads.zzat;
import com.google.android.gms.internal.ads.zzgxm;

import java.util.Arrays;

public abstract class FlacMetadataReader {
    /**
     * Peeks and returns Flac stream metadata.
     *
     * @param input The input to peek Flac stream metadata from.
     * @param outputSeekMap If true, no read filter is applied.
     * @return Flac metadata, or {@code null} if metadata is absent or empty.
     */
    public static DrmInitData readMetadata(ExtractorInput input, boolean outputSeekMap) {
        // setup metadata.
        final ReadFilter metadataPredicate = outputSeekMap ? null : ReadFilters.DEFAULT;
        // A null predicate means no filter; outputSeekMap true therefore parses every metadata
        // entry.
        DrmInitData metadata = new MetadataParser().parse(input, metadataPredicate, 0);
        // Empty metadata is turned into null, so callers check only for null.
        return metadata == null || metadata.size() == 0 ? null : metadata;
    }

    /**
     * Peeks and reads one block.
     *
     * @param input The input to read from.
     * @param flacStreamHolder Holder of actual FLAC stream data.
     * @return true if the block is the last metadata block in the stream, otherwise false;
     *         false as well if no stream info is held yet for a non-STREAMINFO block.
     */
    public static boolean readBlock(
            final ExtractorInput input, final FlacStreamHolder flacStreamHolder) throws zzat {
        // reset cursor to the actual initial position.
        input.resetPeek();

        // The 4-byte block header is one last-block bit, a 7-bit type and a 24-bit body length.
        final BitReader scratch = new BitReader(new byte[4], 4);
        // The header is only peeked, not consumed, so each branch below reads or skips it together
        // with the body.
        input.peekFully(scratch.buffer, 0, 4);

        // get flag to find if this is the last metadata block
        final boolean lastFlag = scratch.readBoolean();

        // get type
        final int type = scratch.readBits(7);

        // get length
        final int length = 4 + scratch.readBits(24);

        final CacheSpec flacStreamInfo;
        if (type == 0) {
            // STREAMINFO
            final byte[] streamInfoData = new byte[38];
            // 38 bytes are the 4-byte header plus the 34-byte STREAMINFO body, which is why
            // CacheSpec starts at offset 4.
            input.readFully(streamInfoData, 0, streamInfoData.length);
            flacStreamInfo = new CacheSpec(streamInfoData, 4);
            flacStreamHolder.streamInfo = flacStreamInfo;
        } else {
            flacStreamInfo = flacStreamHolder.streamInfo;
            // Any other block needs STREAMINFO held first; otherwise this fails and returns false.
            if (flacStreamInfo == null) {
                ArgumentChecks.fail();
                return false;
            }
            if (type == 3) {
                // SEEKTABLE
                final ByteBufferWindow scratch2 = new ByteBufferWindow(length);
                input.readFully(scratch2.getData(), 0, length);
                final LongArrayPair parsedSeekTable = parseSeekTable(scratch2);
                flacStreamHolder.streamInfo = flacStreamInfo.withSeekTable(parsedSeekTable);
            } else if (type == 4) {
                // VORBIS_COMMENT
                final ByteBufferWindow scratch2 = new ByteBufferWindow(length);
                input.readFully(scratch2.getData(), 0, length);
                // Skips the 4-byte header so parsing starts at the comment data.
                scratch2.skip(4);
                final DrmInitData comments = flacStreamInfo.toMetadata(
                        ListAdapter.wrap(Arrays.asList(
                                VorbisCommentParser
                                        .parseComments(scratch2, false, /* parseMediaMetadataTags= */ false)
                                        .comments)));
                flacStreamHolder.streamInfo = new CacheSpec(flacStreamInfo.minBlockSize, flacStreamInfo.maxBlockSize,
                        flacStreamInfo.minFrameSize, flacStreamInfo.maxFrameSize, flacStreamInfo.sampleRate,
                        flacStreamInfo.channels, flacStreamInfo.bitsPerSample, flacStreamInfo.totalSamples,
                        flacStreamInfo.seekTable, comments);
                return lastFlag;
            } else if (type == 6) {
                // PICTURE
                final ByteBufferWindow scratch2 = new ByteBufferWindow(length);
                input.readFully(scratch2.getData(), 0, length);
                scratch2.skip(4);
                final zzgxm pictureFrame =
                        zzgxm.zzj(BytesReader.readAll(scratch2));
                final DrmInitData metadata = flacStreamInfo.toMetadata(new DrmInitData(pictureFrame));
                flacStreamHolder.streamInfo = new CacheSpec(flacStreamInfo.minBlockSize, flacStreamInfo.maxBlockSize,
                        flacStreamInfo.minFrameSize, flacStreamInfo.maxFrameSize, flacStreamInfo.sampleRate,
                        flacStreamInfo.channels, flacStreamInfo.bitsPerSample, flacStreamInfo.totalSamples,
                        flacStreamInfo.seekTable, metadata);
                return lastFlag;
            } else {
                // Consumes header and body of any unhandled block type.
                input.skipFully(length);
            }
        }
        return lastFlag;
    }

    /**
     * Parses seek table from the given scratch buffer.
     * Scratch needs to have the full seektable block.
     */
    public static LongArrayPair parseSeekTable(ByteBufferWindow scratch) {
        scratch.skip(1);
        // The declared length is clamped to between 0 and the bytes left after it; 40 declared
        // with 30 left gives 30.
        final int lengthPosition = (int) scratch.getPosition();
        final byte[] lengthData = scratch.getData();
        final int declaredLength = ((lengthData[lengthPosition] & 0xFF) << 16)
                | ((lengthData[lengthPosition + 1] & 0xFF) << 8)
                | (lengthData[lengthPosition + 2] & 0xFF);
        scratch.skip(3);
        final long seekTablePosition = scratch.getPosition();
        final long available = Math.max(0L, scratch.getData().length - seekTablePosition);
        final int length = (int) Math.min(Math.max(0L, (long) declaredLength), available);
        /*
         * Each seek point takes 18 bytes.
         */
        final int seekpointCount = length / 18;
        long[] timesUs = new long[seekpointCount];
        long[] offsets = new long[seekpointCount];

        for (int i = 0; i < seekpointCount; i++) {
            long sampleNumber = scratch.readLong();
            // An all-ones sample number ends the table, and both arrays are cut to the points read
            // so far.
            if (sampleNumber == 0xFFFFFFFFFFFFFFFFL) {
                // -1 marks the end of the table.
                timesUs = Arrays.copyOf(timesUs, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }
            timesUs[i] = sampleNumber;
            offsets[i] = scratch.readLong();
            scratch.skip(2);
        }
        // Leaves the position just past the clamped region whether the loop stopped early or bytes
        // remain; 30 bytes with one point skips 12.
        scratch.skip((int) (seekTablePosition + length - scratch.getPosition()));
        return new LongArrayPair(timesUs, offsets);
    }

}
