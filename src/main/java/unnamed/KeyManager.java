/*
 * Interface for a key manager that turns key data into a primitive, makes new key data from a
 * format, and reports its key type and primitive class.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

import java.security.GeneralSecurityException;

public interface KeyManager {
    Object getPrimitive(zziei perm) throws GeneralSecurityException;

    KeyData newKeyData(zziei keyFormat) throws GeneralSecurityException;

    String getKeyType();

    Class getPrimitiveClass();
}
