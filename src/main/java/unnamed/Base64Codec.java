/*
 * Base64 encoder and decoder over a 64-character alphabet, built on StandardCodec. Encoding packs
 * each 3 input bytes into a 24-bit value and emits four 6-bit alphabet characters, then hands a
 * 1–2 byte tail to encodeChunk. Decoding strips padding, checks that the remaining length is
 * valid, then reverses the packing for each group of up to four characters.
 */
package unnamed;

import com.google.common.io.BaseEncoding;

import java.io.IOException;

public final class Base64Codec extends StandardCodec {
    public Base64Codec(CodecAlphabet codecAlphabet, Character ch) {
        super(codecAlphabet, ch);
        // Rejects any alphabet that does not have exactly 64 characters, since each character
        // carries 6 bits.
        Preconditions4.checkArgument(codecAlphabet.chars.length == 64);
    }

    public Base64Codec(String str, String str2) {
        // Convenience constructor that uses '=' as the padding character.
        this(new CodecAlphabet(str, str2.toCharArray()), '=');
    }

    @Override // unnamed.StandardCodec
    public final int decodeInto(byte[] bArr, CharSequence charSequence) throws BaseEncoding.DecodingException {
        Preconditions4.checkNotNull(bArr);
        CharSequence trimmed = stripPadding(charSequence);
        int length = trimmed.length();
        CodecAlphabet alphabet = this.alphabet;
        // validLengths is indexed by the stripped length modulo the chunk size, so a bad tail
        // length is rejected before any byte is written.
        if (alphabet.validLengths[length % alphabet.charsPerChunk]) {
            int charIndex = 0;
            int byteIndex = 0;
            while (charIndex < trimmed.length()) {
                // The characters fill bits 18–23, 12–17, 6–11 and 0–5 of a 24-bit chunk; two
                // characters already make one full byte.
                int high = alphabet.decodeChar(trimmed.charAt(charIndex)) << 18;
                int thirdChar = charIndex + 2;
                int chunk = high | (alphabet.decodeChar(trimmed.charAt(charIndex + 1)) << 12);
                int secondByte = byteIndex + 1;
                // A trailing group of 2 characters yields 1 byte and a group of 3 yields 2 bytes.
                // For example, values 16 and 16 give chunk 0x410000, and shifting right by 16
                // gives byte 0x41.
                bArr[byteIndex] = (byte) (chunk >>> 16);
                if (thirdChar < trimmed.length()) {
                    int fourthChar = charIndex + 3;
                    chunk |= alphabet.decodeChar(trimmed.charAt(thirdChar)) << 6;
                    int thirdByte = byteIndex + 2;
                    bArr[secondByte] = (byte) ((chunk >>> 8) & 255);
                    if (fourthChar < trimmed.length()) {
                        charIndex += 4;
                        // The fourth character fills the low 6 bits, and & 255 keeps only the last
                        // byte of the chunk.
                        bArr[thirdByte] = (byte) ((chunk | alphabet.decodeChar(trimmed.charAt(fourthChar))) & 255);
                        byteIndex += 3;
                    } else {
                        charIndex = fourthChar;
                        byteIndex = thirdByte;
                    }
                } else {
                    charIndex = thirdChar;
                    byteIndex = secondByte;
                }
            }
            // Returns the count of bytes written, which can be less than the buffer the caller
            // allocated.
            return byteIndex;
        }
        throw new BaseEncoding.DecodingException(ParcelAndStringHelpers.buildString2(32, trimmed.length(), "Invalid input length "));
    }

    @Override // unnamed.StandardCodec
    public final void encodeInto(Appendable appendable, byte[] bArr, int offset, int length) throws IOException {
        Preconditions4.checkNotNull(appendable);
        int end = offset + length;
        Preconditions4.checkPositionIndexes(offset, end, bArr.length);
        while (length >= 3) {
            // Masking with 255 turns signed bytes into 0–255 values so the shifts carry no sign
            // bits. For example, bytes 0x4D 0x61 0x6E form chunk 0x4D616E, which gives alphabet
            // indexes 19, 22, 5 and 46.
            int high = ((bArr[offset] & 255) << 16) | ((bArr[offset + 1] & 255) << 8);
            offset += 3;
            int chunk = (bArr[offset - 1] & 255) | high;
            CodecAlphabet alphabet = this.alphabet;
            char[] firstChars = alphabet.chars;
            char[] chars = alphabet.chars;
            appendable.append(firstChars[chunk >>> 18]);
            appendable.append(chars[(chunk >>> 12) & 63]);
            appendable.append(chars[(chunk >>> 6) & 63]);
            appendable.append(chars[chunk & 63]);
            length -= 3;
        }
        // A leftover 1 or 2 bytes are passed to encodeChunk.
        if (offset < end) {
            encodeChunk(appendable, bArr, offset, end - offset);
        }
    }

    @Override // unnamed.StandardCodec
    public final BinaryCodec withAlphabet(CodecAlphabet codecAlphabet, Character ch) {
        // Returns a new Base64Codec, so a changed alphabet still goes through the 64-character
        // check.
        return new Base64Codec(codecAlphabet, ch);
    }
}
