/*
 * Supplies a new AdProvider2 on each get call, with one shared factory instance reached through
 * getInstance.
 */
package unnamed;

public final class AdProviderFactory implements ObjectProvider {
    public static AdProviderFactory getInstance() {
        return AdProviderFactoryHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new AdProvider2();
    }
}
