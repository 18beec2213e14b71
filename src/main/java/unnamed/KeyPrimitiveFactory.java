/*
 * Turns key data plus a key format into a KeyParams2, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyPrimitiveFactory {

    KeyParams2 createPrimitive(KeyData keyData, KeyFormat keyFormat) throws GeneralSecurityException;
}
