/*
 * Resolves a fixed file path under a directory that comes from a supplier.
 */
package unnamed;

import java.io.File;

public final class CacheFileProvider implements ObjectProvider {
    public final CompositeResponse directorySupplier;

    public static CacheFileProvider create(CompositeResponse directorySupplier) {
        return new CacheFileProvider(directorySupplier);
    }

    public CacheFileProvider(CompositeResponse directorySupplier) {
        this.directorySupplier = directorySupplier;
    }

    @Override
    public final Object get() {
        // The directory is asked for on every get, so the result follows the supplier's current
        // value.
        File filesDir = (File) this.directorySupplier.get();
        File file = new File(filesDir, "drgd");
        // Returns the path "drgd/pmtd.d" under that directory. Building a File touches no disk and
        // creates nothing.
        return new File(file, "pmtd.d");
    }
}
