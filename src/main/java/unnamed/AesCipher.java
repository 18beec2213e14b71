/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, packing the
 * ciphertext into a Base64 string whose leading bytes are the IV. Both methods share one lazily
 * created Cipher from getCipher. Because a Cipher keeps state between init, doFinal and getIV,
 * each such sequence runs while holding cipherLock. Every checked crypto failure is wrapped in
 * zzbbk, so callers handle a single exception type.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbbk;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

    /**
     * Shared cipher for both directions; it stays null until the first getCipher call creates it.
     */
    public static Cipher cipher;
    /**
     * Held across each init-to-doFinal sequence so that another thread cannot re-initialise the
     * shared cipher midway.
     */
    public static final Object cipherLock = new Object();
    /**
     * Guards only the lazy creation inside getCipher, separate from the lock used for cipher
     * operations.
     */
    public static final Object instanceLock = new Object();

    public AesCipher(SecureRandom secureRandom) {
    }

    /**
     * Returns the cached cipher, creating it on first use under instanceLock so that concurrent
     * first calls end up with one instance.
     */
    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher;
        synchronized (instanceLock) {
            cipher = AesCipher.cipher;
            if (cipher == null) {
                Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                AesCipher.cipher = instance;
                cipher = instance;
            }
        }
        return cipher;
    }

    public final String encryptToBase64(byte[] bArr, byte[] bArr2) throws zzbbk {
        byte[] iv;
        int length = bArr.length;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "AES");
            synchronized (cipherLock) {
                // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the cipher generates one,
                // which must be read with getIV before any other thread re-initialises it.
                AesCipher.getCipher().init(1, secretKeySpec, (SecureRandom) null);
                byte[] doFinal = AesCipher.getCipher().doFinal(bArr2);
                iv = AesCipher.getCipher().getIV();
                bArr2 = doFinal;
            }
            // The output layout is IV then ciphertext; for example, a 16-byte IV plus 32 bytes of
            // ciphertext gives 48 bytes before Base64 encoding.
            ByteBuffer byteBufferAllocate = ByteBuffer.allocate(bArr2.length + iv.length);
            byteBufferAllocate.put(iv).put(bArr2);
            ((Buffer) byteBufferAllocate).flip();
            byte[] bArr3 = new byte[byteBufferAllocate.remaining()];
            byteBufferAllocate.get(bArr3);
            return Base64Codec.encode(bArr3, false);
        } catch (NoSuchAlgorithmException e) {
            throw new zzbbk(this, e);
        } catch (InvalidKeyException e2) {
            throw new zzbbk(this, e2);
        } catch (IllegalBlockSizeException e3) {
            throw new zzbbk(this, e3);
        } catch (NoSuchPaddingException e4) {
            throw new zzbbk(this, e4);
        } catch (BadPaddingException e5) {
            throw new zzbbk(this, e5);
        }
    }

    public final byte[] decryptFromBase64(byte[] bArr, String str) throws zzbbk {
        int length = bArr.length;
        try {
            byte[] bArrZzb = Base64Codec.decode(str, false);
            // The first 16 bytes are the IV, so input of 16 bytes or fewer has no ciphertext and
            // is rejected.
            if (bArrZzb.length <= 16) {
                throw new zzbbk(this);
            }
            ByteBuffer byteBufferAllocate = ByteBuffer.allocate(bArrZzb.length);
            byteBufferAllocate.put(bArrZzb);
            ((Buffer) byteBufferAllocate).flip();
            // Splits the decoded bytes: for 48 decoded bytes, 16 go to the IV and the remaining 32
            // are decrypted.
            byte[] bArr2 = new byte[16];
            byteBufferAllocate.get(bArr2);
            byte[] bArr3 = new byte[byteBufferAllocate.remaining()];
            byteBufferAllocate.get(bArr3);
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "AES");
            synchronized (cipherLock) {
                // Mode 2 is Cipher.DECRYPT_MODE, using the IV taken from the front of the input.
                AesCipher.getCipher().init(2, secretKeySpec, new IvParameterSpec(bArr2));
                byte[] bArrDoFinal = AesCipher.getCipher().doFinal(bArr3);
                bArrZzb = bArrDoFinal;
            }
            return bArrZzb;
        } catch (NoSuchAlgorithmException e) {
            throw new zzbbk(this, e);
        } catch (InvalidKeyException e2) {
            throw new zzbbk(this, e2);
        } catch (IllegalBlockSizeException e3) {
            throw new zzbbk(this, e3);
        } catch (NoSuchPaddingException e4) {
            throw new zzbbk(this, e4);
        } catch (BadPaddingException e5) {
            throw new zzbbk(this, e5);
        } catch (InvalidAlgorithmParameterException e6) {
            throw new zzbbk(this, e6);
        } catch (IllegalArgumentException e7) {
            throw new zzbbk(this, e7);
        }
    }
}
