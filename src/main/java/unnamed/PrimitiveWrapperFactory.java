/*
 * Builds a primitive of the requested class from key data by delegating to the PrimitiveRegistry
 * singleton. Its GeneralSecurityException passes through unchanged.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveWrapperFactory implements PrimitiveFactory {
    @Override
    public final Object zza(KeyData3 keyData3, Class pr) throws GeneralSecurityException {
        return PrimitiveRegistry.getInstance().getPrimitiveFromKeyset(keyData3, pr);
    }
}
