/*
 * Chainable write target for primitives, byte arrays, buffers and character data: each put returns
 * a ByteSink. putUnencodedChars takes characters without a charset, while putString encodes them
 * with the given Charset.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public interface ByteSink {
   ByteSink putByte(byte value);

   ByteSink putBytes(byte[] bytes);

   ByteSink putBytes(byte[] bytes, int offset, int length);

   ByteSink putBytes(ByteBuffer buffer);

   ByteSink putShort(short value);

   ByteSink putInt(int value);

   ByteSink putLong(long value);

   ByteSink putFloat(float value);

   ByteSink putDouble(double value);

   ByteSink putBoolean(boolean value);

   ByteSink putChar(char value);

   ByteSink putUnencodedChars(CharSequence chars);

   ByteSink putString(CharSequence chars, Charset charset);
}
