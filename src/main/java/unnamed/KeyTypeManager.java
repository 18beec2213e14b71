/*
 * Key manager contract that builds a primitive or new key data from a zziei input; both builders
 * may throw GeneralSecurityException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

import java.security.GeneralSecurityException;

public interface KeyTypeManager extends KeyManager {
  @Override
  Object createPrimitive(zziei src) throws GeneralSecurityException;

  @Override
  String getKeyType();

  @Override
  Class<?> getPrimitiveClass();

  @Override
  ProtoMessage createKeyData(zziei key) throws GeneralSecurityException;
}
