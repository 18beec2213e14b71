/*
 * Converts a resource holding a ByteBufferSource into a BytesResource with the buffer's contents
 * as a byte array.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferTranscoder implements Transcoder {
  @Override
  public Resource transcode(
    Resource toTranscode,
    Options2 options
  ) {
    ByteBufferSource source = (ByteBufferSource) toTranscode.get();
    ByteBuffer byteBuffer = source.getBuffer();
    return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
