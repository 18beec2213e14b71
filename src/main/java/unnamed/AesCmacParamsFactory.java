/*
 * Supplies a fixed parameter set, built on each get call from a builder: 64-byte key, 32-byte tag,
 * standard variant and the largest digest type.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCmacParamsFactory
implements KeyTemplateSupplier {
    public static final AesCmacParamsFactory INSTANCE = new AesCmacParamsFactory();

    @Override
    public final Object get() throws GeneralSecurityException {
        KeyParameters defaultParameters = KeyTemplates.DEFAULT_PARAMETERS;
        KeyParametersBuilder builder = new KeyParametersBuilder();
        // These four settings are the only values given to the builder, so nothing about the
        // result depends on caller input.
        builder.setKeySizeBytes(64);
        builder.setTagSizeBytes(32);
        builder.setVariant(ParametersVariant.STANDARD);
        builder.setDigestType(DigestType.LARGEST);
        return builder.build();
    }
}
