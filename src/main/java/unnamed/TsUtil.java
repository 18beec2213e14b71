/*
 * Helpers for MPEG transport stream bytes: finding the next byte equal to 71, and reading the
 * 33-bit PCR base from one packet's adaptation field.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

public abstract class TsUtil {

    public static long readPcr(ParsableByteArray byteBufferWindow, int position, int pid) {
        byteBufferWindow.setPosition(position);
        if (byteBufferWindow.bytesLeft() >= 5) {
            int header = byteBufferWindow.readInt();
            // The packet must have no transport error flag, carry the requested 13-bit PID, and
            // have an adaptation field at least 7 bytes long whose flag byte has 0x10 set.
            if ((0x800000 & header) == 0 && (header >> 8 & 0x1fff) == pid && (header & 0x20) != 0 && byteBufferWindow.readUnsignedByte() >= 7
                    && byteBufferWindow.bytesLeft() >= 7 && (byteBufferWindow.readUnsignedByte() & 0x10) == 16) {
                byte[] pcrBytes = new byte[6];
                byteBufferWindow.readBytes(pcrBytes, 0, 6);
                long byte0 = pcrBytes[0];
                long byte1 = pcrBytes[1];
                long byte2 = pcrBytes[2];
                long byte3 = pcrBytes[3];
                long lowBit = (pcrBytes[4] & 0xffL) >> 7;
                long byte3Unsigned = byte3 & 0xffL;
                // 33-bit value: four full bytes followed by the top bit of the fifth
                return (byte0 & 0xffL) << 25 | (byte1 & 0xffL) << 17 | (byte2 & 0xffL) << 9 | byte3Unsigned + byte3Unsigned | lowBit;
            }
        }
        // Returned when fewer than 5 bytes remain or any check fails; equals Long.MIN_VALUE + 1.
        return -9223372036854775807L;
    }

    public static int findSyncByte(byte[] data, int start, int end) {
        // Returns end when no such byte lies in [start, end).
        while (start < end && data[start] != 71) {
            start++;
        }
        return start;
    }
}
