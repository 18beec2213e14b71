/*
 * Supplies, through one shared instance, MAC parameters with a 32-byte key and a 32-byte tag,
 * built anew on each get() call.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class Key32TemplateProvider implements KeyTemplateSupplier {
    public static final Key32TemplateProvider instance = new Key32TemplateProvider();

    @Override
    public final Object get() throws GeneralSecurityException {
        MacParameters defaults = MacDefaults.DEFAULT;
        MacParametersBuilder builder = new MacParametersBuilder();
        builder.setKeySizeBytes(32);
        builder.setTagSizeBytes(32);
        builder.setVariant(MacVariant.TEMPLATE);
        builder.setHashType(MacHashType.TEMPLATE);
        // build() may throw GeneralSecurityException, which get() passes on to its caller.
        return builder.build();
    }
}
