/*
 * Describes one key of a DiskCache. It keeps one recorded size per value, the finished and
 * in-progress file for each value, and the editor, readable and sequenceNumber state. When the
 * cache has trackFiles set, the file objects are built once here. Otherwise getCleanFile and
 * getDirtyFile build them on each call, using the same names.
 */
package unnamed;

import java.io.File;

public final class DiskCacheEntry {
    public final DiskCache cache;
    public final long[] sizes;
    public DiskCacheEditor editor;
    public File[] cleanFiles;
    public File[] dirtyFiles;
    public final String key;

    public boolean readable;

    public long sequenceNumber;

    public DiskCacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        final int valueCount = cache.valueCount;
        this.sizes = new long[valueCount];
        final File cacheDirectory = cache.directory;
        if (this.cache.trackFiles) {
            this.cleanFiles = new File[valueCount];
            this.dirtyFiles = new File[valueCount];
            // One clean and one dirty file name per value: "<key>.<i>" and "<key>.<i>.tmp".
            final StringBuilder fileBuilder = new StringBuilder(key).append('.');
            // This is the length of "key.", so each loop pass can cut the builder back to it. For
            // key "abc" with two values the loop yields abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
            final int truncateTo = fileBuilder.length();
            for (int i = 0; i < valueCount; i++) {
                fileBuilder.append(i);
                this.cleanFiles[i] = new File(cacheDirectory, fileBuilder.toString());
                fileBuilder.append(".tmp");
                this.dirtyFiles[i] = new File(cacheDirectory, fileBuilder.toString());

                // Without this reset, the index and ".tmp" would pile up, so the second clean file
                // would become abc.0.tmp1.
                fileBuilder.setLength(truncateTo);
            }
        }
    }

    public File getCleanFile(int i) {
        final File[] cleanFiles = this.cleanFiles;
        if (cleanFiles != null) {
            return cleanFiles[i];
        }
        return new File(cache.directory, key + "." + i);
    }

    public File getDirtyFile(int i) {
        final File[] dirtyFiles = this.dirtyFiles;
        if (dirtyFiles != null) {
            return dirtyFiles[i];
        }
        return new File(cache.directory, key + "." + i + ".tmp");
    }

    /**
     * Returns the lengths of the cache values, each preceded by a space.
     */
    public String getLengths() {
        // Sizes {10, 2048} give " 10 2048", and with zero values the result is an empty string.
        final StringBuilder result = new StringBuilder();
        for (long size : sizes) {
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
