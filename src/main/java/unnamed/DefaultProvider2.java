/*
 * Singleton that returns the shared DefaultFeatureInstaller instance as the default
 * FeatureInstaller.
 */
package unnamed;

public final class DefaultProvider2 {
    public static final DefaultProvider2 INSTANCE = new DefaultProvider2();

    public final FeatureInstaller getDefault() {
        return DefaultFeatureInstaller.INSTANCE;
    }
}
