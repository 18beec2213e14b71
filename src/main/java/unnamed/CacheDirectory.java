/*
 * Supplies a cache directory as a File made from the parent and child paths fixed at construction.
 */
package unnamed;

import java.io.File;

public final class CacheDirectory implements CacheDirectoryFactory
{
    public final String parentPath;
    public final String childPath;

    public CacheDirectory(final String parentPath, final String childPath) {
        this.parentPath = parentPath;
        this.childPath = childPath;
    }

    @Override
    public File getCacheDirectory() {
        // Each call builds a new File object and does not create or check the directory on disk.
        return new File(this.parentPath, this.childPath);
    }
}
