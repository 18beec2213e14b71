/*
 * Provides one shared content holder built with a null config, as INSTANCE.
 */
package unnamed;

public final class DefaultPlaceholder extends ContentHolderBase {
    public static final int $stable = 0;

    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder(null);

    public DefaultPlaceholder(ContentHolderConfig config) {
        super(config);
    }
}
