/*
 * Copies an upstream byte stream to the sink through an internal buffer, finding each four-byte
 * header and patching the two little-endian bytes after it. requireBytes refills the buffer before
 * every look-ahead.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okio.ByteString;
import kotlin.UByte;

/**
 * Rewrites GIF graphic control blocks whose frame delay is below 2 to a delay of 10.
 */
public final class GifBlockStrippingSource extends DelegatingSource {

  static {
    new Companion(null);
  }

  public static final ByteString GRAPHIC_CONTROL_HEADER = ByteString.Companion.decodeHex("0021F904");
  public final ByteSourceBuffer buffer = new ByteSourceBuffer();

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }

  public GifBlockStrippingSource(UpstreamSource source) {
    super(source);
  }

  /**
   * Returns true at once if the buffer already holds byteCount bytes; otherwise it requests only
   * the missing count from upstream.
   */
  public final boolean requireBytes(long byteCount) {
      ByteSourceBuffer buffer = this.buffer;
      if (buffer.size() >= byteCount) {
        return true;
      }
      long missing = byteCount - buffer.size();
      return super.read(buffer, missing) == missing;
      }

  @Override
  public long read(ByteSourceBuffer sink, long byteCount) {
    requireBytes(byteCount);
    ByteSourceBuffer buffer = this.buffer;
    if (buffer.size() != 0) {
      long bytesWritten = 0;
      while (true) {
        long index = -1;
        while (true) {
          index = buffer.indexOf(GRAPHIC_CONTROL_HEADER.getByte(0), index + 1);
          if (index == -1 || (requireBytes(GRAPHIC_CONTROL_HEADER.size()) && buffer.rangeEquals(index, GRAPHIC_CONTROL_HEADER))) {
            break;
          }
        }
        if (index == -1) {
          break;
        }
        // Moves everything through the end of the header to the sink; coerceAtLeast turns a -1
        // into 0.
        bytesWritten += RangesKt.coerceAtLeast(buffer.read(sink, index + ((long) GRAPHIC_CONTROL_HEADER.size())), 0L);
        // Bytes 1 and 2 are read as an unsigned little-endian number, masked so that a byte of -1
        // counts as 255. Bytes 01 00 give 1, which is below 2, so byte 0 is written, then 10 and
        // 0, and three bytes are skipped.
        if (requireBytes(5L) && buffer.getByte(4) == 0 && (((UByte.constructor_impl(buffer.getByte(2)) & 255) << 8) | (UByte.constructor_impl(buffer.getByte(1)) & 255)) < 2) {
          sink.writeByte((int) buffer.getByte(0));
          sink.writeByte(10);
          sink.writeByte(0);
          buffer.skip(3);
        }
      }
      if (bytesWritten < byteCount) {
        bytesWritten += RangesKt.coerceAtLeast(buffer.read(sink, byteCount - bytesWritten), 0L);
      }
      if (bytesWritten == 0) {
        return -1L;
      }
      return bytesWritten;
    } else if (byteCount == 0) {
      return 0L;
    } else {
      return -1L;
    }
  }
}
