/*
 * Creates a MessageDigest for the named algorithm, from the given Provider when one is passed, or
 * through the default provider search when it is null.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class MessageDigestFactory implements CipherProvider {

    @Override
    public final Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return MessageDigest.getInstance(str);
        }
        return MessageDigest.getInstance(str, provider);
    }
}
