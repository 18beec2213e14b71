/*
 * UTF-8 helpers with a shared empty byte array and an empty buffer. Validation delegates to
 * Utf8Validator, and decoding uses String's UTF-8 constructor.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public abstract class Utf8Bytes {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final ByteBuffer EMPTY_BYTE_BUFFER = ByteBuffer.wrap(EMPTY_BYTE_ARRAY);

    public static boolean isValidUtf8(byte[] bytes) {
        return Utf8Validator.isValidUtf8(bytes);
    }

    public static String toStringUtf8(byte[] bytes) {
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is required on every Java platform, so this branch only hands the error to
            // ErrorLogger2.fail and returns null.
            ErrorLogger2.fail("UTF-8 not supported?", e);
            return null;
        }
    }
}
