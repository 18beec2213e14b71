package unnamed;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesGcmUtils {

    /**
     * Pool holding up to eight ciphers, shared by all callers.
     */
    public static final CipherPool cipherPool = new CipherPool(8);

    /** Returns a cipher from the pool. */
    public static Cipher getCipher() {
        return (Cipher) cipherPool.get();
    }

    /** Creates an AES key based on the supplied bytes. */
    public static SecretKey createAesKey(byte[] keyValue) {
        // Rejects unsupported key lengths before the key is built.
        KeyValidator.validateKeySize(keyValue.length);
        return new SecretKeySpec(keyValue, "AES");
    }

    /**
     * Creates a {@link GCMParameterSpec} with a 128-bit tag for the given initialization vector (IV).
     *
     * @param iv The array that contains the IV.
     * @param offset The offset at which the IV starts.
     * @param len Not used; the IV length is always 12 bytes.
     */
    public static AlgorithmParameterSpec createGcmParameterSpec(byte[] iv, int offset, int len) {
        // The 128-bit tag and 12-byte IV are fixed; len is ignored, so iv must hold 12 bytes from
        // offset.
        GcmSupport.check();
        return new GCMParameterSpec(128, iv, offset, 12);
    }
}
