/*
 * Builds a size-bounded disk cache in a directory obtained from a provider; the two extra
 * constructors wrap a path, or a path and child name, in a provider.
 */
package unnamed;

import java.io.File;

public class DiskCacheFactory2 implements CacheBuilder {

    public final long maxSize;

    public final CacheDirectoryFactory directoryProvider;

    public DiskCacheFactory2(CacheDirectoryFactory provider, long maxSize) {
        super();
        this.maxSize = maxSize;
        this.directoryProvider = provider;
    }

    public DiskCacheFactory2(String cacheDir, long maxSize) {
        this(new FileCacheDirectoryProvider(cacheDir), maxSize);
    }

    public DiskCacheFactory2(String cacheDir, String child, long maxSize) {
        this(new CacheDirectory(cacheDir, child), maxSize);
    }

    @Override
    public DiskCache build() {
        File file = directoryProvider.getCacheDirectory();
        // build returns null instead of a cache when the provider gives no directory or the
        // directory cannot be created.
        if (file == null) {
            return null;
        }
        if (!file.isDirectory() && !file.mkdirs()) {
            return null;
        }
        return DiskLruCache.create(file, maxSize);
    }
}
