/*
 * Supplies the path cacheDir/drgd/pcam.jar.d and asks the injected provider for the cache
 * directory on every get. Only File objects are built; nothing on disk is created or checked.
 */
package unnamed;

import java.io.File;

public final class PcamJarFileProvider implements ObjectProvider {

    public final CompositeResponse cacheDirProvider;

    public PcamJarFileProvider(CompositeResponse appCacheRootProvider) {
        this.cacheDirProvider = appCacheRootProvider;
    }

    public static PcamJarFileProvider create(CompositeResponse appCacheRootProvider) {
        return new PcamJarFileProvider(appCacheRootProvider);
    }

    @Override
    public final Object get() {
        File cacheDir = (File)this.cacheDirProvider.get();
        File dir = new File(cacheDir, "drgd");
        return new File(dir, "pcam.jar.d");
    }
}
