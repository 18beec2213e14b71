/*
 * Builds a fresh key template on every get call, fixed at key size 32, IV size 16 and the default
 * AEAD key format. INSTANCE can be shared because the class holds no state.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AeadKeyTemplateProvider2 implements KeyTemplateSupplier {
    public static final AeadKeyTemplateProvider2 INSTANCE = new AeadKeyTemplateProvider2();

    @Override // unnamed.KeyTemplateSupplier
    public final Object get() throws GeneralSecurityException {
        ProtoRegistry registry = ThinProtos.registry;
        KeyTemplateBuilder builder = new KeyTemplateBuilder();
        builder.setKeySize(32);
        builder.setIvSize(16);
        builder.setFormat(AeadKeyFormat.DEFAULT);
        return builder.build();
    }
}
