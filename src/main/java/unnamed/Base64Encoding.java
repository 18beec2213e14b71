/*
 * Encodes bytes as base-64 text and decodes such text back, using the 64-character alphabet held
 * by the parent class. encodeBlock packs each full three-byte group into four characters and
 * passes any one- or two-byte tail to encodeChunkTo. decodeBlock strips trailing padding and
 * checks the remaining length against the alphabet's validPadding table. It then unpacks groups of
 * four, three or two characters into three, two or one bytes. withAlphabet builds a new instance
 * with another alphabet or padding character.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhaf;

import java.io.IOException;

public final class Base64Encoding extends AlphabetEncoding {
    public Base64Encoding(EncodingAlphabet alphabet, Character paddingChar) {
        super(alphabet, paddingChar);
        // Every index taken below is a 6-bit value from 0 to 63, so any alphabet whose size is not
        // 64 is rejected here.
        Assertions.checkArgument(alphabet.chars.length == 64);
    }

    public Base64Encoding(String name, String alphabetChars) {
        // Text built with this constructor is padded with '='.
        this(new EncodingAlphabet(name, alphabetChars.toCharArray()), Character.valueOf('='));
    }

    @Override
    public final void encodeBlock(StringBuilder sb, byte[] bytes, int length) throws IOException {
        // length must lie within 0..bytes.length, and only the first length bytes are encoded.
        Assertions.checkPositionIndexes(0, length, bytes.length);
        int offset = 0;
        int remaining = length;
        while (remaining >= 3) {
            // Example: bytes 0x4D 0x61 0x6E give chunk 0x4D616E, and shifting by 18, 12, 6 and 0
            // with mask 63 yields indexes 19, 22, 5 and 46. The first shift needs no mask because
            // chunk holds only 24 bits.
            int chunk = ((bytes[offset] & 255) << 16) | ((bytes[offset + 1] & 255) << 8) | (bytes[offset + 2] & 255);
            char[] cArr = alphabet.chars;
            sb.append(cArr[chunk >>> 18]);
            sb.append(cArr[(chunk >>> 12) & 63]);
            sb.append(cArr[(chunk >>> 6) & 63]);
            sb.append(cArr[chunk & 63]);
            offset += 3;
            remaining -= 3;
        }
        // A tail of one or two bytes is left over when length is not a multiple of three.
        if (offset < length) {
            encodeChunkTo(sb, bytes, offset, length - offset);
        }
    }

    @Override
    public final int decodeBlock(byte[] bytes, CharSequence charSequence) throws zzhaf {
        CharSequence trimmed = trimTrailingPadding(charSequence);
        int length = trimmed.length();
        EncodingAlphabet alphabet = this.alphabet;
        // If the padding-free length has a remainder modulo charsPerChunk that validPadding marks
        // false, the zzhaf below is thrown.
        if (alphabet.validPadding[length % alphabet.charsPerChunk]) {
            int i = 0;
            int written = 0;
            // Each group of up to four characters yields up to three bytes.
            while (i < trimmed.length()) {
                // The first two characters give 12 bits, which is enough to fill the first byte
                // from the top 8 bits.
                int first = alphabet.decode(trimmed.charAt(i)) << 18;
                int i3 = i + 2;
                int chunk = first | (alphabet.decode(trimmed.charAt(i + 1)) << 12);
                int i4 = written + 1;
                bytes[written] = (byte) (chunk >>> 16);
                // A third character supplies the bits that complete the second byte.
                if (i3 < trimmed.length()) {
                    int i5 = i + 3;
                    int chunk2 = chunk | (alphabet.decode(trimmed.charAt(i3)) << 6);
                    bytes[i4] = (byte) ((chunk2 >>> 8) & 255);
                    // A fourth character completes the third byte.
                    if (i5 < trimmed.length()) {
                        chunk2 |= alphabet.decode(trimmed.charAt(i5));
                        bytes[written + 2] = (byte) (chunk2 & 255);
                        written += 3;
                        i += 4;
                    } else {
                        written += 2;
                        i = i5;
                    }
                } else {
                    // A two-character tail yields only one byte.
                    written = i4;
                    i = i3;
                }
            }
            // The return value is the number of bytes written. No bound is checked here, so bytes
            // must have room for all of them.
            return written;
        }
        int length2 = trimmed.length();
        // The message is "Invalid input length " followed by the length after padding was trimmed.
        String message = Texts.appendNumber(length2, "Invalid input length ", new StringBuilder(21 + String.valueOf(length2).length()));
        throw new zzhaf(message);
    }

    @Override
    public final BinaryEncoding withAlphabet(EncodingAlphabet alphabet, Character paddingChar) {
        return new Base64Encoding(alphabet, paddingChar);
    }
}
