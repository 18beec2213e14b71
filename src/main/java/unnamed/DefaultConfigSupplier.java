/*
 * Shared singleton supplier that returns a config built by ConfigFactory for the TINK output
 * prefix type.
 */
package unnamed;

public final class DefaultConfigSupplier implements KeyTemplateSupplier {
    public static final DefaultConfigSupplier INSTANCE = new DefaultConfigSupplier();

    @Override
    public final Object get() {
        EcdsaKeyFormat ecdsaKeyFormat = KeyTemplateDefaults.FORMAT;
        return ConfigFactory.create(OutputPrefixType8.TINK);
    }
}
