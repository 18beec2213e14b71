/*
 * Reads a whole InputStream into one byte array by filling chunks of growing size, then joining
 * them into an array of exactly the bytes read; limit wraps a stream in a LimitedInputStream2.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
    /**
     * The deque must hold at least totalLength bytes, or remove throws. Example: chunks of 128 and
     * 512 bytes with totalLength 300 copy all 128 bytes, then 172 from the second.
     */
    public static byte[] joinChunks(ArrayDeque<byte[]> chunks, int totalLength) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) chunks.remove();
        // A first chunk of exactly the right size is returned without copying.
        if (first.length == totalLength) {
            return first;
        }
        byte[] result = Arrays.copyOf(first, totalLength);
        int remaining = totalLength - first.length;
        while (remaining > 0) {
            byte[] chunk = (byte[]) chunks.remove();
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static InputStream limit(InputStream inputStream, long limit) {
        return new LimitedInputStream2(inputStream, limit);
    }

    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        ArrayDeque<byte[]> chunks = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the first chunk is 128 bytes; sizes quadruple below 4096 and
        // double after that: 128, 512, 2048, 8192, 16384.
        int max = Math.max(128, Integer.highestOneBit(0) * 2);
        int bufferSize = Math.min(8192, max);
        int totalRead = 0;
        // Reading stops at Integer.MAX_VALUE minus 8; at that cap one more read decides between
        // returning and throwing OutOfMemoryError.
        while (totalRead < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] chunk = new byte[chunkSize];
            chunks.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    // End of stream inside a chunk leaves the tail of that chunk unused;
                    // joinChunks copies only totalRead bytes.
                    return joinChunks(chunks, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            long nextSize = ((long) bufferSize) * (bufferSize < 4096 ? 4 : 2);
            if (nextSize > 2147483647L) {
                bufferSize = Integer.MAX_VALUE;
            } else if (nextSize < -2147483648L) {
                bufferSize = Integer.MIN_VALUE;
            } else {
                bufferSize = (int) nextSize;
            }
        }
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinChunks(chunks, 2147483639);
    }
}
