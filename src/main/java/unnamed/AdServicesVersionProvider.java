/*
 * Exposes a shared singleton whose getter returns the extension services version read from
 * VersionSource.
 */
package unnamed;

public final class AdServicesVersionProvider {
    public static final AdServicesVersionProvider INSTANCE = new AdServicesVersionProvider();

    public final int getAdExtServicesVersionS() {
        return VersionSource.getVersion();
    }
}
