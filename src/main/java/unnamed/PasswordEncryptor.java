package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way form of the app lock password, the form AppSettings stores: the SHA-256 digest of the
 * entered digits as lowercase hex. The same input always gives the same text, so a stored value
 * is checked by encrypting the new entry and comparing.
 */
public final class PasswordEncryptor {
    private static MessageDigest digest;

    private PasswordEncryptor() {
    }

    /**
     * Prepares the digest; encrypt calls it too when it was not called first.
     */
    public static synchronized void initialize() {
        if (digest != null) {
            return;
        }
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 is not available", e);
        }
    }

    /**
     * Returns null for a null password.
     */
    public static synchronized String encrypt(String password) {
        if (password == null) {
            return null;
        }
        initialize();
        byte[] hash = digest.digest(password.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
