package unnamed;

public final class SharedSupplier implements KeyTemplateSupplier {
    public static final SharedSupplier INSTANCE = new SharedSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure KeyTemplateDefaults is initialized first.
        EcdsaKeyFormat ecdsaKeyFormat = KeyTemplateDefaults.DEFAULT_FORMAT;
        // Each call builds a fresh parameters object; INSTANCE itself holds no state.
        return ParametersFactory.create(MlDsa65Type.INSTANCE, DefaultVariant.INSTANCE);
    }
}
