/*
 * Reassembles framed chunks from incoming buffers into a growable window and passes each complete
 * frame to a ChunkOutput. Each frame starts with a three-byte header: the low 12 bits of the
 * second and third bytes give the body length, and the high bit of the second byte marks a final
 * frame. flush and reset set a pending-reset flag. While that flag is set, decode drops its input
 * until a call arrives with option bit 1, which carries a skip length.
 */
package unnamed;

public final class ChunkDecoder implements ChunkDecoderContract {
    public int chunkLength;
    public int chunkPosition;
    public final ChunkOutput output;
    public boolean lastChunk;
    public final ByteBufferWindow window;
    public boolean resetPending;

    public ChunkDecoder(ChunkOutput outputWriter) {
        output = outputWriter;
        window = new ByteBufferWindow(32);
    }

    @Override
    public final void flush(ResponseHeaders key, ContentHandle message, DecodeCallback callback) {
        output.start(key, message, callback);
        resetPending = true;
    }

    @Override
    public final void reset() {
        resetPending = true;
    }

    @Override
    public final void decode(ByteBufferWindow buffer, int options) {
        int effectiveLength;
        if ((options & 1) != 0) {
            // readUnsignedByte runs before getPosition, so the count is added to the position
            // after it. For example, a count of 5 read at position 0 gives an end of 1 + 5 = 6.
            effectiveLength = buffer.readUnsignedByte() + buffer.getPosition();
        } else {
            effectiveLength = -1;
        }

        // While a reset is pending, input without bit 1 is dropped. With bit 1, the bytes up to
        // effectiveLength are skipped and header assembly restarts.
        if (resetPending) {
            if ((options & 1) == 0) {
                return;
            }
            resetPending = false;
            buffer.setPosition(effectiveLength);
            chunkPosition = 0;
        }

        while (buffer.remaining() > 0) {
            if (chunkPosition < 3) {
                if (chunkPosition == 0) {
                    // The first header byte is peeked without being consumed. A value of 255 stops
                    // decoding until the next reset.
                    int firstByte = buffer.readUnsignedByte();
                    buffer.setPosition(buffer.getPosition() - 1);
                    if (firstByte == 255) {
                        resetPending = true;
                        return;
                    }
                }

                // A header can arrive split across calls, so only the bytes still missing from the
                // three are copied.
                int toCopy = Math.min(buffer.remaining(), 3 - chunkPosition);
                buffer.getBytes(window.array(), chunkPosition, toCopy);
                chunkPosition += toCopy;

                if (chunkPosition == 3) {
                    // Header: one skipped byte, then a flag bit and a 12-bit length
                    window.setPosition(0);
                    window.setLimit(3);
                    window.skipBytes(1);

                    int secondByte = window.readUnsignedByte();
                    int thirdByte = window.readUnsignedByte();

                    lastChunk = (secondByte & 128) != 0;
                    // For example, a second byte of 0x85 and a third byte of 0x10 give lastChunk
                    // true and (5 << 8 | 16) + 3 = 1299. The length includes the three header
                    // bytes.
                    chunkLength = ((secondByte & 15) << 8 | thirdByte) + 3;

                    if (window.capacity() < chunkLength) {
                        // The capacity at least doubles, never drops below chunkLength, and is
                        // capped at 4098, which is the largest chunkLength can be (4095 + 3).
                        int newCapacity = Math.min(4098, Math.max(chunkLength, window.capacity() + window.capacity()));
                        window.ensureCapacity(newCapacity);
                    }
                }
            } else {
                int toRead = Math.min(buffer.remaining(), chunkLength - chunkPosition);
                buffer.getBytes(window.array(), chunkPosition, toRead);
                chunkPosition += toRead;

                // The whole frame, header included, is in the window, and it is written from index
                // 0.
                if (chunkPosition == chunkLength) {
                    if (!lastChunk) {
                        window.setLimit(chunkLength);
                        window.setPosition(0);
                        output.write(window);
                        chunkPosition = 0;
                    } else {
                        // A final frame is written only when ByteUtil.compare returns 0, and its
                        // last four bytes are left out of the output. Any other result stops
                        // decoding until a reset.
                        int checksumStatus = ByteUtil.compare(window.array(), 0, chunkLength, -1);
                        if (checksumStatus != 0) {
                            resetPending = true;
                            return;
                        }
                        window.setLimit(chunkLength - 4);
                        window.setPosition(0);
                        output.write(window);
                        chunkPosition = 0;
                    }
                }
            }
        }
    }
}
