/*
 * Decodes a Base64 string into a byte array through Base64Coder, returning null on malformed
 * input.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Base64Decoder {

    public static final Charset utf8Charset = Charset.forName("UTF-8");

    public static byte[] decode(String dataString, int i) {
        // The string is encoded as UTF-8 before decoding, so the coder works on raw bytes.
        byte[] bytes = dataString.getBytes(utf8Charset);
        int length = bytes.length;
        // The buffer is sized at three bytes per four input bytes as an upper bound; for example,
        // 8 input bytes allocate 6.
        byte[] bArr = new byte[(length * 3) / 4];
        Base64Coder base64Decoder = new Base64Coder(2, bArr);
        if (!base64Decoder.process(bytes, 0, length, true)) {
            Logger3.error("bad base-64");
            return null;
        }
        int outputLength = base64Decoder.outputLength;
        byte[] bArr2 = base64Decoder.output;
        // The coder's buffer is returned directly when it is full; otherwise only the filled
        // prefix is copied. For example, with 4 input bytes a 3-byte buffer is allocated, and an
        // outputLength of 1 yields a 1-byte copy.
        if (outputLength == bArr2.length) {
            return bArr2;
        }
        byte[] bArr3 = new byte[outputLength];
        System.arraycopy(bArr2, 0, bArr3, 0, outputLength);
        return bArr3;
    }
}
