package net.daum.android.tvpot.player.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encoder of the player's request key header (BaseAccess: the request time encrypted under a
 * key of the request path). The key scheme the server expects is not in the sources: the key is
 * the first 16 bytes of the seed's SHA-256, and encode gives the Base64 (no wrap) of
 * AES/ECB/PKCS5Padding over the time's decimal text.
 */
public class AES {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final SecretKeySpec keySpec;

    public AES(byte[] key) {
        this.keySpec = new SecretKeySpec(key, "AES");
    }

    public static byte[] getKey(String seed) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest(String.valueOf(seed).getBytes(UTF_8));
        byte[] key = new byte[16];
        System.arraycopy(hash, 0, key, 0, key.length);
        return key;
    }

    public String encode(long value) throws Exception {
        return encode(String.valueOf(value));
    }

    public String encode(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        return Base64.encodeToString(cipher.doFinal(text.getBytes(UTF_8)), Base64.NO_WRAP);
    }
}
