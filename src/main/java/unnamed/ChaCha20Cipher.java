/*
 * Builds the 16-word ChaCha20 starting state for 96-bit nonces: the constant words, then the eight
 * key words right after them, the block counter at word 12, and the three nonce words at 13 to 15.
 */
package unnamed;

public final class ChaCha20Cipher extends ChaCha20CipherBase {
    public ChaCha20Cipher(byte[] keyBytes, int initialCounter) {
        super(keyBytes, initialCounter);
    }

    @Override
    public final int[] initialState(int[] nonce, int counter) {
        int length = nonce.length;
        if (length != 3) {
            // The word count is multiplied by 32 so the message reports bits, e.g. a 2-word nonce
            // reads as a 64-bit nonce.
            AdLog.throwFormatted("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", new Object[]{length * 32});
            return null;
        }
        int[] state = new int[16];
        int[] constants = ChaCha20Constants.INITIAL_WORDS;
        int constantsLength = constants.length;
        System.arraycopy(constants, 0, state, 0, constantsLength);
        System.arraycopy(this.keyWords, 0, state, constantsLength, 8);
        state[12] = counter;
        System.arraycopy(nonce, 0, state, 13, 3);
        return state;
    }

    @Override
    public final int nonceSize() {
        return 12;
    }
}
