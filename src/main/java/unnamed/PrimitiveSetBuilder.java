/*
 * Turns a keyset into a prefix-keyed primitive set. Each key whose getTypeUrl equals
 * KeyStatus.ENABLED is converted by keyFactory and paired with its key id. The pair is filed in
 * the map under the output prefix taken from the key's parameters, and the built PrefixMap is
 * wrapped in a SignatureVerifier.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builds a {@link PrimitiveKey} for a {@link SignatureVerifier} from the enabled
 * keys of the given keyset handle.
 */
public abstract class PrimitiveSetBuilder {
    public static PrimitiveKey buildPrimitiveSet(
            KeyData3 keysetHandle, ValueConverter3 keyFactory) throws GeneralSecurityException {
        PrefixMapBuilder builder = new PrefixMapBuilder();
        // The handle must be a Keyset; any other type fails this cast.
        Keyset keyset = (Keyset) keysetHandle;
        // Keys that do not match ENABLED are skipped without error, so the map can end up empty.
        for (int i = 0; i < keyset.size(); i++) {
            KeyData2 key = keyset.get(i);
            if (key.getTypeUrl().equals(KeyStatus.ENABLED)) {
                PrimitiveKey primitive = (PrimitiveKey) keyFactory.convert(key);
                TertiaryConfig outputPrefix;
                KeyParams2 keyParams = key.getKeyParams();
                // Only two parameter types supply a prefix; any other type throws, so a single
                // unsupported key aborts the whole build.
                if (keyParams instanceof ServiceBase) {
                    outputPrefix = ((ServiceBase) keyParams).getStubInterface();
                } else if (keyParams instanceof PrimitiveKeyWrapper) {
                    outputPrefix = ((PrimitiveKeyWrapper) keyParams).outputPrefix();
                } else {
                    throw new GeneralSecurityException(
                            "Cannot get output prefix for key of class "
                                    + keyParams.getClass().getName()
                                    + " with parameters "
                                    + keyParams.getHandle());
                }
                int keyIdentifier = key.getKeyId();
                KeyedPrimitive primitiveKey =
                        new KeyedPrimitive(primitive, keyIdentifier);
                builder.put(outputPrefix, primitiveKey);
            }
        }
        keyset.checkPrimitiveClass(ByteUtils2.class);
        PrefixMap prefixMap = builder.build();
        return new SignatureVerifier(prefixMap);
    }
}
