/*
 * Supplies a cache directory from the stored Context: either the app cache directory itself or a
 * child of it named by the optional sub-directory. If the Context reports no cache directory, the
 * result is null.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class CacheDirectoryProvider2 implements CacheDirectorySupplier {
    public final Context context;
    public final String subDirectory;

    public CacheDirectoryProvider2(Context context, String subDirectory) {
        this.context = context;
        this.subDirectory = subDirectory;
    }

    @Override
    public File getCacheDirectory() {
        Context context = this.context;
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String subDirectory = this.subDirectory;
        // The child File is only a path and is not created on disk; a null sub-directory returns
        // the cache directory unchanged.
        return subDirectory != null ? new File(cacheDir, subDirectory) : cacheDir;
    }
}
