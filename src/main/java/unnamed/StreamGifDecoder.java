/*
 * Decodes GIF data from an InputStream by reading the whole stream into a byte array, wrapping it
 * in a ByteBuffer and handing it to the wrapped decoder. handles accepts a stream only when the
 * DISABLE_ANIMATION option is false and the header parsers, using the byte array pool, report a
 * GIF type. The Object overloads cast the source to InputStream and delegate to the typed methods.
 * A read failure is logged and turned into a null result instead of an exception.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes GIFs from streams by reading them into a buffer.
 */
public class StreamGifDecoder implements ise {
  private static final String TAG = "StreamGifDecoder";
  public final List parsers;
  public final ise bitmapDecoder;
  public final vd0 byteArrayPool;

  @Override
  public boolean handles(Object source, nlc options) throws IOException {
    return handles((InputStream) source, options);
  }

  @Override
  public ase decode(Object source, int width, int height, nlc options) throws IOException {
    return decode((InputStream) source, width, height, options);
  }

  public StreamGifDecoder(
      List<q18> parsers,
      ise bitmapDecoder,
      vd0 byteArrayPool) {
    this.parsers = parsers;
    this.bitmapDecoder = bitmapDecoder;
    this.byteArrayPool = byteArrayPool;
  }

  public ase decode(InputStream source, int width, int height,
      nlc options) throws IOException {
    // A null array means reading failed, so decode returns null without calling the wrapped
    // decoder.
    byte[] data = inputStreamToBytes(source);
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return bitmapDecoder.decode(byteBuffer, width, height, options);
  }

  public boolean handles(InputStream source, nlc options)
      throws IOException {
    // The animation check comes first, so the stream header is not parsed when animation is
    // disabled.
    return !(Boolean) options.get(y57.DISABLE_ANIMATION)
        && com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, source, byteArrayPool) == ImageHeaderParser.ImageType.GIF;
  }

  private byte[] inputStreamToBytes(InputStream is) {
    // Reads in 16384-byte chunks into a growing buffer, so the entire stream is held in memory
    // before decoding.
    final int bufferSize = 16384;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(bufferSize);
    try {
      int nRead;
      byte[] data = new byte[bufferSize];
      while ((nRead = is.read(data)) != -1) {
        // Writes only nRead bytes, because a read can fill the array only partly.
        buffer.write(data, 0, nRead);
      }
      buffer.flush();
    } catch (IOException e) {
      // Logs only when the warning level is enabled for this tag.
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "Error reading data from stream", e);
      }
      return null;
    }
    return buffer.toByteArray();
  }
}
