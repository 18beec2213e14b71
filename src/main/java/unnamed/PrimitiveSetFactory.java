/*
 * Builds a primitive set by walking every key in a keyset handle. For each enabled key it creates
 * a primitive with the given factory and adds it to the builder under the key's output prefix.
 * Keys that are not enabled are skipped. The handle must be a KeysetHandleImpl, because every
 * access casts to it.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Builds a primitive set from the enabled keys of a keyset. */
public abstract class PrimitiveSetFactory {

    public static Primitive buildPrimitiveSet(
        KeysetHandle keysetHandle, PrimitiveFactory primitiveFactory) throws GeneralSecurityException {
        KeysetEntry primary = ((KeysetHandleImpl) keysetHandle).getPrimary();

        PrimitiveSetBuilder builder = new PrimitiveSetBuilder();
        for (int i = 0; i < ((KeysetHandleImpl) keysetHandle).size(); i++) {
            KeysetEntry key = ((KeysetHandleImpl) keysetHandle).get(i);
            if (key.getStatus().equals(KeyStatus.ENABLED)) {
                Primitive primitive = (Primitive) primitiveFactory.create(key);
                TertiaryConfig prefix;
                KeyParams2 keyParams = key.getKey();
                // Only these two key types give an output prefix; any other key class stops the
                // whole build with a GeneralSecurityException naming its class and parameters.
                if (keyParams instanceof RequestInfo) {
                    prefix = ((RequestInfo) keyParams).outputPrefix();
                } else if(keyParams instanceof PrimitiveKeyWrapper) {
                    prefix = ((PrimitiveKeyWrapper) keyParams).outputPrefix();
                } else {
                    throw new GeneralSecurityException("Cannot get output prefix for key of class "
                            + keyParams.getClass().getName()
                            + " with parameters "
                            + keyParams.getParameters());
                }
                builder.add(prefix, primitive);
            }
        }

        Primitive primary2 = (Primitive) primitiveFactory.create(primary);
        // The result is the PrimitiveSet assembled by the builder.
        return (Primitive) builder.build();
    }
}
