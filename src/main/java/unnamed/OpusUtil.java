/*
 * Derives Opus timing from packet and Ogg page bytes. getFrameDurationMicros decodes a
 * table-of-contents byte into frame count times frame length. The other methods find the right
 * byte and convert microseconds to samples at 48 kHz. The class also reads the pre-skip field of
 * an identification header. It builds codec-specific data from that header plus codec delay and
 * seek pre-roll, each packed as a native-order 8-byte long.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public abstract class OpusUtil {

    public static long getFrameDurationMicros(byte tocByte, byte extraByte) {
        int tocValue = Byte.toUnsignedInt(tocByte);
        // The low two bits give the frame count code: 0 means one frame, 1 or 2 mean two frames,
        // and 3 takes the count from the low six bits of the next byte.
        byte code = (byte) (tocValue & 3);
        int numFrames;
        if (code != 0) {
            switch (code) {
                case 1:
                case 2:
                    numFrames = 2;
                    break;
                default:
                    numFrames = extraByte & 63;
                    break;
            }
        } else {
            numFrames = 1;
        }
        // The top five bits select the configuration. Config 16 and up uses 2500 µs shifted by the
        // size code; 12 to 15 use 10000 or 20000 µs; below 12 the lengths are 10000, 20000, 40000
        // or 60000 µs. For byte 0xFC, config is 31 and the size code 3, giving 2500 << 3 = 20000
        // µs, and code 0 gives one frame.
        int config = tocValue >> 3;
        int frameSizeCode = config & 3;
        int multiplier;
        if (config >= 16) {
            multiplier = 2500 << frameSizeCode;
        } else if (config >= 12) {
            multiplier = 10000 << (config & 1);
        } else if (frameSizeCode == 3) {
            multiplier = 60000;
        } else {
            multiplier = 10000 << frameSizeCode;
        }
        return ((long) numFrames) * ((long) multiplier);
    }

    public static int getPageSamples(ByteBuffer oggPage) {
        int headerOffset = 0;
        // When the flag value 2 is set in byte 5, headerOffset moves past segment data counted
        // from this page's table and then from the following table, so later reads target a page
        // further on.
        boolean isOggHeader = (oggPage.get(5) & 2) != 0;
        if (isOggHeader) {
            int numSegments = oggPage.get(26);
            int dataOffset = 28;
            for (int i = 0; i < numSegments; i++) {
                dataOffset += oggPage.get(i + 27);
            }
            byte identNumSegments = oggPage.get(dataOffset + 26);
            int identPayloadSize = 28;
            for (int i2 = 0; i2 < identNumSegments; i2++) {
                identPayloadSize += oggPage.get(dataOffset + 27 + i2);
            }
            headerOffset = dataOffset + identPayloadSize;
        }
        // The packet begins after the 27-byte page header plus one lacing byte per segment, with
        // the segment count read from byte 26.
        int packetStart2 = headerOffset + oggPage.get(headerOffset + 26) + 27;
        byte peekByte = oggPage.get(packetStart2);
        byte extraByte = 0;
        // The second byte is read only when one exists; otherwise 0 is used, which matters only
        // for frame count code 3.
        if (oggPage.limit() - packetStart2 > 1) {
            extraByte = oggPage.get(packetStart2 + 1);
        }
        long frameDuration = getFrameDurationMicros(peekByte, extraByte);
        // Converts microseconds to 48 kHz samples: 20000 µs gives 48000 * 20000 / 1000000 = 960.
        return (int) ((48000 * frameDuration) / 1000000);
    }

    public static int getFirstPacketSamples(ByteBuffer buffer) {
        byte firstByte = buffer.get(0);
        byte secondByte = 0;
        if (buffer.limit() > 1) {
            secondByte = buffer.get(1);
        }
        long frameDuration = getFrameDurationMicros(firstByte, secondByte);
        return (int) ((48000 * frameDuration) / 1000000);
    }

    public static long getPacketDuration(byte[] packet) {
        byte firstByte = packet[0];
        byte secondByte = packet.length > 1 ? packet[1] : (byte) 0;
        return getFrameDurationMicros(firstByte, secondByte);
    }

    /**
     * Pre-skip is the little-endian 16-bit field at offsets 10 and 11; bytes 0x38 and 0x01 give
     * 312.
     */
    public static int getPreSkip(byte[] headerData) {
        int highByte = headerData[11] & 255;
        int lowByte = headerData[10] & 255;
        return (highByte << 8) | lowByte;
    }

    public static boolean isWithinSeekTolerance(long s1, long s2) {
        // True when s1 is at most 80000 ahead of s2, and also whenever s1 is behind s2.
        return s1 - s2 <= 80000;
    }

    public static List buildCodecSpecificData(byte[] headerData) {
        // Converts pre-skip samples to nanoseconds at 48 kHz; 312 samples give 6500000 ns.
        long codecDelayNanos = ((long) getPreSkip(headerData) * 1000000000L) / 48000;
        List<byte[]> list = new ArrayList<>(3);
        list.add(headerData);
        ByteOrder nativeOrder = ByteOrder.nativeOrder();
        list.add(ByteBuffer.allocate(8).order(nativeOrder).putLong(codecDelayNanos).array());
        // Seek pre-roll is fixed at 80000 * 1000 = 80000000 ns, whatever the header says.
        long defaultSeekPreRollSamples = 80000 * 1000;
        long seekPreRollNanos = defaultSeekPreRollSamples;
        ByteOrder nativeOrder2 = ByteOrder.nativeOrder();
        list.add(ByteBuffer.allocate(8).order(nativeOrder2).putLong(seekPreRollNanos).array());
        return list;
    }
}
