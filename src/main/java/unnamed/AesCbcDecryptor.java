/*
 * Decrypts a text payload with AES in CBC mode and PKCS5 padding. decrypt turns the string into
 * bytes through PayloadDecoder, takes the first 16 bytes as the IV and the rest as ciphertext, and
 * runs them through one Cipher that every instance shares. getCipher creates that cipher lazily
 * under CIPHER_LOCK. decrypt holds DECRYPT_LOCK across init and doFinal, so no other caller can
 * re-initialize the shared cipher between those two calls. Crypto and argument failures surface as
 * zzgiu, and decryptToString reads the plaintext as UTF-8.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.zzgiu;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCbcDecryptor {

  private static final String AES_CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding";
  /**
   * Created on first use by getCipher and kept for the life of the process.
   */
  public static Cipher cipher = null;
  public static final Object DECRYPT_LOCK = new Object();
  public static final Object CIPHER_LOCK = new Object();

  @NonNull
  public static Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
    synchronized (CIPHER_LOCK) {
      if (cipher == null) {
        cipher = Cipher.getInstance(AES_CBC_PKCS5_PADDING);
      }
      return cipher;
    }
  }

  @NonNull
  public final byte[] decrypt(@NonNull byte[] key, @NonNull String input)
      throws zzgiu {
    // Fails with a NullPointerException on a null key before decoding.
    int keyLength = key.length;
    try {
      byte[] data = PayloadDecoder.decode(input, false);
      // The payload needs at least one byte past the 16-byte IV; for example, a 16-byte payload
      // would leave no ciphertext and is rejected here.
      if (data.length <= 16) {
        throw new zzgiu();
      }

      // The buffer is filled and then flipped, so the following reads start at position 0.
      ByteBuffer buf = ByteBuffer.allocate(data.length);
      buf.put(data);
      ((Buffer) buf).flip();

      byte[] iv = new byte[16];
      // For example, 48 decoded bytes split into 16 IV bytes and 32 ciphertext bytes.
      byte[] cipherText = new byte[data.length - iv.length];

      buf.get(iv);
      buf.get(cipherText);

      // A key whose length AES does not accept makes init throw InvalidKeyException, which the
      // catch below wraps.
      SecretKeySpec aesKey = new SecretKeySpec(key, "AES");

      synchronized (DECRYPT_LOCK) {
        // The shared cipher is re-initialized with the IV for each decryption.
        getCipher().init(Cipher.DECRYPT_MODE, aesKey, new IvParameterSpec(iv));

        return getCipher().doFinal(cipherText);
      }
    } catch (NoSuchAlgorithmException
        | InvalidKeyException
        | IllegalBlockSizeException
        | NoSuchPaddingException
        | BadPaddingException
        | InvalidAlgorithmParameterException
        | IllegalArgumentException e) {
      // Only the listed exceptions are wrapped; any other runtime exception passes through
      // unchanged.
      throw new zzgiu(e);
    }
  }

  @NonNull
  public static final Charset UTF_8 = StandardCharsets.UTF_8;

  public final String decryptToString(@NonNull byte[] key, @NonNull String input)
      throws zzgiu {
    return new String(decrypt(key, input), UTF_8);
  }
}
