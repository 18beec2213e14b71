/*
 * Implements the RC4 stream cipher. The constructor runs key scheduling over a 256-entry state,
 * and crypt XORs keystream into the data. It carries index and jump across calls, so successive
 * calls continue one keystream.
 */
package unnamed;

public final class Rc4Cipher {
    public final byte[] sBox = new byte[256];
    public int index;
    public int jump;

    public Rc4Cipher(byte[] key) {
        int i;
        for (i = 0; i < 256; i++) {
            this.sBox[i] = (byte) i;
        }
        int index = 0;
        // An empty key throws ArithmeticException from the modulo, and a key longer than 256 bytes
        // uses only its first 256.
        for (i = 0; i < 256; i++) {
            index = (((this.sBox[i] + index) + key[i % key.length]) & 255);
            byte b = this.sBox[i];
            this.sBox[i] = this.sBox[index];
            this.sBox[index] = b;
        }
        this.index = 0;
        this.jump = 0;
    }

    // Processes exactly the first 256 bytes of data in place.
    public final void crypt(byte[] data) {
        int index = this.index;
        int jump = this.jump;
        for (int i = 0; i < 256; i++) {
            index = (index + 1) & 255;
            // Bytes are signed, so a sum can be negative; masking with 255 keeps the index in
            // 0..255, for example -1 & 255 = 255.
            jump = (jump + this.sBox[index]) & 255;
            byte tmp = this.sBox[index];
            this.sBox[index] = this.sBox[jump];
            this.sBox[jump] = tmp;
            // Data shorter than 256 bytes throws ArrayIndexOutOfBoundsException.
            data[i] = (byte) (this.sBox[(this.sBox[index] + tmp) & 255] ^ data[i]);
        }
        this.index = index;
        this.jump = jump;
    }
}
