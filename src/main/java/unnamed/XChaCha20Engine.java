/*
 * Builds the XChaCha20 block state in order: the constants, then a subkey derived from the key and
 * nonce, then the counter, a zero word and the last two nonce words.
 */
package unnamed;

public final class XChaCha20Engine extends ChaChaCipherBase {
    public XChaCha20Engine(byte[] key, int initialCounter) {
        super(key, initialCounter);
    }

    @Override
    public final int[] zza(int[] nonce, int counter) {
        int length = nonce.length;
        // A nonce of any other word count is logged with its size in bits and yields null; a
        // 3-word nonce logs 96.
        if (length != 6) {
            AdLog.error("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", new Object[]{Integer.valueOf(length * 32)});
            return null;
        }
        int[] state = new int[16];
        int[] subkey = ChaChaMath.deriveSubkey(this.key, nonce);
        int[] constants = ChaChaMath.CONSTANTS;
        System.arraycopy(constants, 0, state, 0, constants.length);
        System.arraycopy(subkey, 0, state, constants.length, 8);
        state[12] = counter;
        state[13] = 0;
        state[14] = nonce[4];
        state[15] = nonce[5];
        return state;
    }

    @Override
    public final int zzb() {
        return 24;
    }
}
