/*
 * Contract that turns one byte array into another and may fail with a GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ByteTransform {
    byte[] transform(byte[] data) throws GeneralSecurityException;
}
