/*
 * Splits a byte buffer into numbered fields, each a slice of the input bytes. A one-byte key gives
 * the field number, whether an extra header byte follows and whether a varint length follows.
 * Parsing works on a read-only view, so the caller's buffer position does not move.
 */
package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** Splits a buffer into tagged fields. */
public abstract class ProtoWireParser {

    /**
     * Reads at most 8 bytes and takes the low 7 bits of each, least significant group first. It
     * stops at the first byte whose top bit is clear; for example, 0xAC 0x02 gives 44 + (2 << 7) =
     * 300.
     */
    public static int readVarint(ByteBuffer buffer) {
        byte tmp;
        int result = 0;
        for(int i = 0; i < 8; ++i) {
            tmp = buffer.get();
            result |= (tmp & 0x7F) << (7 * i);
            if ((tmp & 0x80) == 0) {
                break;
            }
        }
        return result;
    }

    public static List<TaggedField> parseFields(ByteBuffer wireFormatBytes) {
        ByteBuffer buffer = wireFormatBytes.asReadOnlyBuffer();

        List<TaggedField> resultList = new ArrayList<>();
        while (buffer.hasRemaining()) {
            ByteBuffer keyBuffer = buffer.duplicate();
            try {
                byte key = buffer.get();
                // The mask applied below limits every field number to 0 to 15. For example, key
                // 0x1A gives field 3, no extra byte and a varint length.
                int fieldNumber = key >> 3;
                if (((key >> 2) & 1) != 0) {  // skip one extra header byte
                    buffer.get();
                }

                // Without a length flag, the field takes all remaining bytes, so it ends the loop.
                int length = (((key >> 1) & 1) != 0)
                        ? readVarint(buffer) // explicit length
                        : buffer.remaining();
                // A negative or oversized length, or a truncated key, stops parsing, but the
                // fields already read are kept.
                if (length < 0 || length > buffer.remaining()) {
                    break;
                }
                keyBuffer.limit(buffer.position());
                ByteBuffer value = buffer.duplicate();
                value.limit(buffer.position() + length);
                resultList.add(new TaggedField(fieldNumber & 0xF, value));
                buffer.position(buffer.position() + length);
            } catch (BufferUnderflowException bufferUnderflowException) {
                break;
            }
        }

        return resultList;
    }
}
