/*
 * Supplies a key template with IV size 16, key size 32, tag size 16 and the TINK output prefix,
 * through one shared instance.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AeadKeyTemplateFactory implements KeyTemplateSupplier {
    public static final AeadKeyTemplateFactory INSTANCE = new AeadKeyTemplateFactory();

    @Override
    public final Object get() throws GeneralSecurityException {
        VariantConstants variantConstants = AeadKeyTemplates.VARIANT_CONSTANTS;
        // Each call to get builds a new template, so callers never share a builder.
        KeyTemplateBuilder keyTemplateBuilder = new KeyTemplateBuilder();
        keyTemplateBuilder.setIvSize(16);
        keyTemplateBuilder.setKeySize(32);
        keyTemplateBuilder.setTagSize(16);
        keyTemplateBuilder.setOutputPrefix(OutputPrefixTypes.TINK);
        return keyTemplateBuilder.build();
    }
}
