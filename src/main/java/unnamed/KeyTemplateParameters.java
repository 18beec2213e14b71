/*
 * Abstract description of a key template with a type URL, an enabled flag, an output prefix type,
 * a key size and a parameters version, plus a shared DEFAULT instance built once in the static
 * initializer.
 */
package unnamed;

public abstract class KeyTemplateParameters {
    public static final KeyTemplateParameters DEFAULT;

    static {
        // The three builders differ only in variant (1, 4 and 2); only the first result is kept,
        // as DEFAULT.
        KeyTemplateParametersBuilder builder = new KeyTemplateParametersBuilder();
        builder.setTypeUrl("");
        builder.setKeyTemplateEnabled(false);
        builder.variant = 1;
        builder.setParamsVersion(1);
        DEFAULT = builder.build();
        KeyTemplateParametersBuilder builder2 = new KeyTemplateParametersBuilder();
        builder2.setTypeUrl("");
        builder2.setKeyTemplateEnabled(false);
        builder2.variant = 4;
        builder2.setParamsVersion(1);
        builder2.build();
        KeyTemplateParametersBuilder builder3 = new KeyTemplateParametersBuilder();
        builder3.setTypeUrl("");
        builder3.setKeyTemplateEnabled(false);
        builder3.variant = 2;
        builder3.setParamsVersion(1);
        builder3.build();
    }

    public abstract String getTypeUrl();

    public abstract boolean isKeyTemplateEnabled();

    public abstract ExtraMarker getOutputPrefixType();

    public abstract int getKeySize();

    public abstract int getParamsVersion();
}
