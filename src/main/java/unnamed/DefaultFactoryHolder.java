/*
 * Base holder for a no-argument factory given at construction and returned unchanged by
 * getDefaultFactory$ui; the ConstructorMarker argument is not stored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class DefaultFactoryHolder {
    public static final int $stable = 0;
    public final Function0 defaultFactory;

    public DefaultFactoryHolder(Function0 defaultFactory, ConstructorMarker constructorMarker) {
        this.defaultFactory = defaultFactory;
    }

    public final Function0 getDefaultFactory$ui() {
        return this.defaultFactory;
    }
}
