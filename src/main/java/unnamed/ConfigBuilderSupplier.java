/*
 * Stateless shared supplier whose get builds a parameters object with default encoding, curve,
 * hash and variant settings through ParametersBuilder.
 */
package unnamed;

public final class ConfigBuilderSupplier implements KeyTemplateSupplier {
    public static final ConfigBuilderSupplier INSTANCE = new ConfigBuilderSupplier();

    @Override // unnamed.KeyTemplateSupplier
    public final Object get() {
        Template template = TemplateDefaults.TEMPLATE;
        ParametersBuilder builder = new ParametersBuilder();
        builder.setEncoding(EncodingType.DEFAULT);
        builder.setCurve(CurveType.DEFAULT);
        builder.setHash(HashType.DEFAULT);
        builder.setVariant(VariantType.DEFAULT);
        return builder.build();
    }
}
