/*
 * Tries, in order, each keyset entry that keysetLookup returns for the input and returns the first
 * decryption that does not throw GeneralSecurityException. If every entry fails, or none is
 * returned, it logs an error and returns null.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class MultiKeyDecryptor implements Decryptor {
    public final KeysetLookup keysetLookup;

    public MultiKeyDecryptor(KeysetLookup keysetLookup) {
        this.keysetLookup = keysetLookup;
    }

    @Override
    public final byte[] decrypt(byte[] input,  byte[] aad) {
        for (KeysetEntry entry : (Iterable<KeysetEntry>) this.keysetLookup.getEntries(input)) {
            try {
                byte[] result = entry.decryptor.decrypt(input, aad);
                int length = input.length;
                return result;
            } catch (GeneralSecurityException e) {
            }
        }

        AdLog.error("decryption failed");
        return null;
    }
}
