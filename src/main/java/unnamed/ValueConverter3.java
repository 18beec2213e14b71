/*
 * Converts key data into a result object, possibly throwing GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ValueConverter3 {
    Object convert(KeyData2 keyData) throws GeneralSecurityException;
}
