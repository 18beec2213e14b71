/*
 * Provides the File drgd/v/pcam.jar under the base directory resolved from the given
 * CompositeResponse. The base directory is resolved again on each get, so no path is cached.
 */
package unnamed;

import java.io.File;

public final class PcamJarFileProvider2 implements ObjectProvider {
    public final CompositeResponse baseDirProvider;

    public PcamJarFileProvider2(CompositeResponse baseDirProvider) {
        this.baseDirProvider = baseDirProvider;
    }

    public static PcamJarFileProvider2 create(CompositeResponse baseDirProvider) {
        return new PcamJarFileProvider2(baseDirProvider);
    }

    @Override
    public final Object get() {
        File file = (File) this.baseDirProvider.resolve();
        return new File(new File(new File(file, "drgd"), "v"), "pcam.jar");
    }
}
