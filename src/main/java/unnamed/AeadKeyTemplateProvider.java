/*
 * Shared supplier that builds a new key template on each get call by filling a fresh
 * KeyTemplateBuilder with fixed settings: AES key size 32, HMAC key size 32, tag size 32, IV size
 * 16, and the default output prefix and variant. Any GeneralSecurityException thrown by build
 * reaches the caller unchanged.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AeadKeyTemplateProvider implements KeyTemplateSupplier {
    public static final AeadKeyTemplateProvider INSTANCE = new AeadKeyTemplateProvider();

    @Override // unnamed.KeyTemplateSupplier
    public final Object get() throws GeneralSecurityException {
        KeyTemplateFormat keyTemplateFormat = KeyTemplateRegistry.TEMPLATE_FORMAT;
        KeyTemplateBuilder keyTemplateBuilder = new KeyTemplateBuilder();
        keyTemplateBuilder.setAesKeySize(32);
        keyTemplateBuilder.setHmacKeySize(32);
        keyTemplateBuilder.setTagSize(32);
        keyTemplateBuilder.setIvSize(16);
        keyTemplateBuilder.setOutputPrefix(OutputPrefix.DEFAULT);
        keyTemplateBuilder.setVariant(VariantType.DEFAULT);
        return keyTemplateBuilder.build();
    }
}
