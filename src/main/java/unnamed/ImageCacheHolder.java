/*
 * Lazily builds one disk cache in an image_cache folder under the context's cache directory, then
 * returns that same instance on later calls.
 */
package unnamed;

import android.content.Context;
import kotlin.io.FilesKt;

public final class ImageCacheHolder {
    public static DiskCache cache;
    public static final ImageCacheHolder INSTANCE = new ImageCacheHolder();

    /**
     * Synchronized, so two concurrent first calls through INSTANCE cannot both build a cache.
     */
    public final synchronized DiskCache get(Context context) {
        DiskCache diskCacheBuild;
        DiskCache diskCache = cache;
        if (diskCache != null) {
            return diskCache;
        }
        diskCacheBuild = new DiskCacheBuilder().directory(FilesKt.resolve(DimensionConverter.getSafeCacheDir(context), "image_cache")).build();
        cache = diskCacheBuild;
        return diskCacheBuild;
    }
}
