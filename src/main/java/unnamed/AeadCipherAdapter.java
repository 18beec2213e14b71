/*
 * Builds an AEAD primitive from key parameters through one shared function object; apply casts its
 * argument to ValueSnapshot, hands it to AeadPrimitives.create and lets that call's checked
 * exceptions pass through.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public final class AeadCipherAdapter implements GeneralSecurityFunction {
    public static final AeadCipherAdapter INSTANCE = new AeadCipherAdapter();

    @Override
    public final Object apply(KeyParams2 keyParams) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        // The cast fails with ClassCastException when the argument is a KeyParams2 that is not a
        // ValueSnapshot.
        return AeadPrimitives.create((ValueSnapshot) keyParams);
    }
}
