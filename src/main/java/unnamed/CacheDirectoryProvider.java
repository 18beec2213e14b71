/*
 * Provides a directory path nested two levels below a root directory supplied by another provider.
 */
package unnamed;

import java.io.File;

public final class CacheDirectoryProvider implements Provider2 {
    public final Provider4 rootProvider;

    public CacheDirectoryProvider(Provider4 rootProvider) {
        this.rootProvider = rootProvider;
    }

    public static CacheDirectoryProvider create(Provider4 rootProvider) {
        return new CacheDirectoryProvider(rootProvider);
    }

    @Override
    public final Object get() {
        File file = (File) this.rootProvider.get();
        return new File(new File(file, "drgd"), "pmtd");
    }
}
