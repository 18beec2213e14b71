/*
 * Decodes one binary subtitle sample into cues. The input is optionally inflated first, then
 * walked as a run of segments, each with a one-byte type and a two-byte length. Palette,
 * bitmap-data and position segments accumulate in the shared AnimationFrameDecoder state. An end
 * segment turns that state into one cue and resets it. All cues found are handed to the sink
 * together in one ByteRangeList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Inflater;

public final class DvbSubtitleDecoder implements ResponseData2 {
    /**
     * Window over the input bytes; after a successful inflation it is repointed at the inflated
     * bytes.
     */
    public final ByteBufferWindow buffer = new ByteBufferWindow();
    public final ByteBufferWindow inflatedBuffer = new ByteBufferWindow();
    public final AnimationFrameDecoder state = new AnimationFrameDecoder();
    /**
     * Created on the first decode and reused by later calls.
     */
    public Inflater inflater;

    @Override
    public final void decode(byte[] data, int offset, int length, DecodeOptions options, CueSink sink) {
        ByteBufferWindow buffer = this.buffer;
        // reset takes the end index, so once the position is set the window covers data from
        // offset up to offset plus length.
        buffer.reset(data, offset + length);
        buffer.setPosition(offset);
        if (this.inflater == null) {
            this.inflater = new Inflater();
        }
        Inflater inflater = this.inflater;
        ByteBufferWindow inflatedBuffer = this.inflatedBuffer;
        // When ByteUtil.inflate returns true, parsing continues on the inflated bytes up to their
        // limit; otherwise the raw input is parsed.
        if (ByteUtil.inflate(buffer, inflatedBuffer, inflater)) {
            buffer.reset(inflatedBuffer.array(), inflatedBuffer.limit());
        }

        AnimationFrameDecoder state = this.state;
        // State left over from an earlier call is cleared, so segments from separate samples never
        // mix.
        state.reset();
        ArrayList cues = new ArrayList<>();

        // Three bytes is the smallest segment header: one type byte plus a two-byte length.
        while (buffer.bytesLeft() >= 3) {
            int limit = buffer.limit();
            int segmentType = buffer.readUnsignedByte();
            int segmentLength = buffer.readUnsignedShort();
            int end = buffer.position() + segmentLength;
            SubtitleCue cue = null;

            // A segment that claims to run past the data ends the loop by jumping to the limit,
            // which drops the truncated segment.
            if (end > limit) {
                buffer.setPosition(limit);
            } else {
                switch (segmentType) {
                    case 20:
                        // Entries are five bytes each after a two-byte header, so a valid length
                        // leaves remainder 2; for example, length 12 gives 12 / 5 = 2 entries.
                        if (segmentLength % 5 != 2) {
                            break;
                        }

                        buffer.skip(2);
                        int colorTableSize = segmentLength / 5;
                        int[] colorTable = state.colorTable;
                        // The table is cleared first, so any entry not named in this segment
                        // becomes 0.
                        Arrays.fill(colorTable, 0);

                        for (int i = 0; i < colorTableSize; i++) {
                            int clutId = buffer.readUnsignedByte();
                            int y = buffer.readUnsignedByte();
                            int cr = buffer.readUnsignedByte();
                            int cb = buffer.readUnsignedByte();
                            int alpha = buffer.readUnsignedByte();
                            double clutY = y;

                            // YCrCb-to-RGB conversion with the coefficients shown; for example, Y
                            // = Cr = Cb = 128 gives r = g = b = 128. The results are clamped to
                            // 0..255 below.
                            int r = (int) (clutY + ((double) (cr - 128)) * 1.402);
                            int g = (int) (clutY - ((double) (cb - 128)) * 0.34414 - ((double) (cr - 128)) * 0.71414);
                            int b = (int) (clutY + ((double) (cb - 128)) * 1.772);

                            // Packed with alpha in the top byte; for example, alpha 255 with r = g
                            // = b = 128 gives 0xFF808080.
                            int argb = alpha << 24
                                | Math.max(0, Math.min(r, 255)) << 16
                                | Math.max(0, Math.min(g, 255)) << 8
                                | Math.max(0, Math.min(b, 255));

                            colorTable[clutId] = argb;
                        }

                        state.hasPendingFrame = true;
                        break;
                    case 21:
                        ByteBufferWindow reader = state.reader;

                        // The segment must hold at least the three skipped bytes and the flag
                        // byte.
                        if (segmentLength < 4) {
                            break;
                        }

                        buffer.skip(3);
                        // Only the top bit of this byte matters; when it is set, a new bitmap
                        // starts and its size header follows.
                        int colourType = buffer.readUnsignedByte() & 0x80;
                        int remainingBytes = segmentLength - 4;

                        if (colourType != 0) {
                            // The new-bitmap header is seven bytes: a three-byte data length and
                            // two two-byte dimensions.
                            if (remainingBytes < 7) {
                                break;
                            }

                            // A 24-bit length built from one byte and a two-byte value; it
                            // includes the four dimension bytes, which are subtracted below.
                            int topFieldDataBlockLength = (buffer.readUnsignedByte() << 16) | buffer.readUnsignedShort();

                            if (topFieldDataBlockLength < 4) {
                                break;
                            }

                            state.frameWidth = buffer.readUnsignedShort();
                            state.frameHeight = buffer.readUnsignedShort();
                            topFieldDataBlockLength -= 4;
                            // The reader is sized to the bitmap's byte count and rewound, so the
                            // following data fills it from the start.
                            reader.ensureCapacity(topFieldDataBlockLength);
                            reader.reset(reader.array(), topFieldDataBlockLength);
                            reader.setPosition(0);
                            remainingBytes -= 7;
                        }

                        // Without a new header, filling resumes where the last fragment stopped.
                        // The count is capped by both the segment and the reader's free space; for
                        // example, 10 bytes left in the segment with 4 free in the reader copies
                        // 4.
                        int limitPos = reader.position();
                        int limitPos2 = reader.limit();

                        if (limitPos < limitPos2 && remainingBytes > 0) {
                            int count = Math.min(remainingBytes, limitPos2 - limitPos);
                            buffer.readBytes(reader.array(), limitPos, count);
                            reader.setPosition(limitPos + count);
                        }

                        break;
                    case 22:
                        // The fields read below take 2 + 2 + 11 skipped + 2 + 2 = 19 bytes.
                        if (segmentLength < 19) {
                            break;
                        }

                        state.canvasWidth = buffer.readUnsignedShort();
                        state.canvasHeight = buffer.readUnsignedShort();
                        buffer.skip(11);
                        state.frameOffsetX = buffer.readUnsignedShort();
                        state.frameOffsetY = buffer.readUnsignedShort();
                        break;
                    case 128:
                        // End of a segment set: emit the assembled cue and start over.
                        cue = state.decodeFrame();
                        state.reset();
                        break;
                }

                // The position always moves to the declared segment end, so unread or skipped
                // bytes inside a segment never shift where the next segment is parsed.
                buffer.setPosition(end);
            }

            if (cue != null) {
                cues.add(cue);
            }
        }

        // All cues from this call are delivered at once, even when the list is empty.
        sink.consume(new ByteRangeList(cues, -9223372036854775807L, -9223372036854775807L));
    }
}
