/*
 * Converts key data into a primitive by dispatching on the runtime class of its key parameters,
 * through one shared stateless instance. Each known parameter type goes to its own factory; the
 * two provider spec types pick a preferred implementation when PreferredProvider.isAvailable() is
 * true and a fallback otherwise. Any other type raises GeneralSecurityException naming the class.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeysetPrimitiveWrapper implements ValueConverter3 {
    public static final KeysetPrimitiveWrapper instance = new KeysetPrimitiveWrapper();

    @Override // unnamed.ValueConverter3
    public final Object convert(KeyData2 keyData) throws GeneralSecurityException {
        KeyParams2 keyParams = keyData.getKeyParams();
        // Checks run in this order, so a params object matching several types is handled by the
        // first match.
        if (keyParams instanceof ValueSnapshot) {
            return ValueSnapshotPrimitive.create((ValueSnapshot) keyParams);
        }
        if (keyParams instanceof KeySpec2) {
            return KeySpec2Primitive.create((KeySpec2) keyParams);
        }
        if (keyParams instanceof RequestDescriptor) {
            return PrimitiveFactory.createPrimitive((RequestDescriptor) keyParams);
        }
        if (keyParams instanceof RequestSpec3) {
            return RequestSpecPrimitive.create((RequestSpec3) keyParams);
        }
        if (keyParams instanceof ProviderKeySpec) {
            ProviderKeySpec providerKeySpec = (ProviderKeySpec) keyParams;
            // Prefer the provider implementation when it is available
            if (PreferredProvider.isAvailable()) {
                return PreferredProvider.create(providerKeySpec);
            }
            return FallbackPrimitive.create(providerKeySpec);
        } else if (keyParams instanceof ProviderKeySpec2) {
            ProviderKeySpec2 providerKeySpec2 = (ProviderKeySpec2) keyParams;
            // Availability is tested through PreferredProvider here as well, and afresh on every
            // call, so the chosen implementation can change between calls.
            if (PreferredProvider.isAvailable()) {
                return PreferredProvider2.create(providerKeySpec2);
            }
            return FallbackPrimitive2.create(providerKeySpec2);
        } else if (keyParams instanceof Message2) {
            return MessageParser.parse((Message2) keyParams);
        } else {
            Class<?> cls = keyParams.getClass();
            throw new GeneralSecurityException("Unknown key class: ".concat(String.valueOf(cls)));
        }
    }
}
