/*
 * Holds one DiskCache entry's key, sequence number and per-index files and lengths, and gives
 * access to them by index. edit passes the stored sequence number and key back to the cache's
 * editSnapshot to get an editor for the same entry.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class DiskCacheSnapshot {
    public final DiskCache cache;
    public final String key;
    public final long sequenceNumber;
    public final File[] files;
    public final long[] lengths;

    public DiskCacheSnapshot(DiskCache cache, String key, long sequenceNumber, File[] files, long[] lengths) {
        this.cache = cache;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.files = files;
        this.lengths = lengths;
    }

    public final DiskCacheEditor edit() throws IOException {
        DiskCache cache = this.cache;
        String key = this.key;
        long sequenceNumber = this.sequenceNumber;
        return cache.editSnapshot(sequenceNumber, key);
    }

    /**
     * files and lengths are read with the same index; an index outside the arrays throws
     * ArrayIndexOutOfBoundsException.
     */
    public final File getFile(int indexValue) {
        return this.files[indexValue];
    }

    public final long getLength(int indexValue) {
        return this.lengths[indexValue];
    }

    public final String getString(int indexValue) throws IOException {
        File fileObj = this.files[indexValue];

        // Opening the stream throws FileNotFoundException, an IOException, when the file is
        // missing.
        return DiskCache.readString(new FileInputStream(fileObj));
    }
}
