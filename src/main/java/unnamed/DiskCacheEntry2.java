/*
 * Per-key record of a disk cache entry. For each of the owner's valueCount values it derives one
 * clean and one temporary file in the owner's directory, and it keeps one length per value.
 */
package unnamed;

import java.io.File;

public final class DiskCacheEntry2 {
    public boolean readable;
    public DiskCacheEditor currentEditor;
    public long sequenceNumber;
    public final DiskCache owner;
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public DiskCacheEntry2(DiskCache diskCache, String key) {
        this.owner = diskCache;
        this.key = key;
        int i = diskCache.valueCount;
        File file = diskCache.directory;
        this.lengths = new long[i];
        this.cleanFiles = new File[i];
        this.dirtyFiles = new File[i];
        // Names are built on one buffer. Key "abc" with two values gives abc.0, abc.0.tmp, abc.1
        // and abc.1.tmp, because setLength cuts the buffer back to "abc." after each index.
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int index = 0; index < i; index++) {
            sb.append(index);
            this.cleanFiles[index] = new File(file, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[index] = new File(file, sb.toString());
            sb.setLength(length);
        }
    }

    public final File getCleanFile(int i) {
        return this.cleanFiles[i];
    }

    public final File getDirtyFile(int i) {
        return this.dirtyFiles[i];
    }

    /**
     * Each length is written after a space, so lengths 12 and 5 give " 12 5", with a leading
     * space.
     */
    public final String getLengths() {
        StringBuilder sb = new StringBuilder();
        for (long size : this.lengths) {
            sb.append(' ');
            sb.append(size);
        }
        return sb.toString();
    }
}
