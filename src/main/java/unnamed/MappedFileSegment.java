/*
 * Presents a byte range of a FileChannel, starting at offset and length bytes long, as a
 * DigestableStream. updateDigests maps the requested slice read-only and feeds the same bytes to
 * every given MessageDigest.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class MappedFileSegment implements DigestableStream {
    public final FileChannel channel;
    public final long offset;
    public final long length;

    public MappedFileSegment(FileChannel channel2, long j, long j2) {
        this.channel = channel2;
        this.offset = j;
        this.length = j2;
    }

    @Override // unnamed.DigestableStream
    public final long getLength() {
        return this.length;
    }

    @Override // unnamed.DigestableStream
    public final void updateDigests(MessageDigest[] messageDigestArr, long j, int i) throws IOException {
        // j is relative to the segment, so an offset of 100 and a j of 20 map from file position
        // 120, for i bytes.
        long j2 = this.offset + j;
        MappedByteBuffer map = this.channel.map(FileChannel.MapMode.READ_ONLY, j2, (long) i);
        map.load();
        for (MessageDigest messageDigest : messageDigestArr) {
            ((Buffer) map).position(0);
            messageDigest.update(map);
        }
    }
}
