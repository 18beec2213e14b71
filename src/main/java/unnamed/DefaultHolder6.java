/*
 * Holds a single DefaultProviderImpl created at class load and returns that same instance to every
 * caller.
 */
package unnamed;

public abstract class DefaultHolder6 {
    public static final DefaultProviderImpl defaultInstance;

    public static DefaultProvider getDefaultInstance() {
        return defaultInstance;
    }

    static {
        defaultInstance = new DefaultProviderImpl();
    }
}
