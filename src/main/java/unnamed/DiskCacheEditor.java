package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Edits the values for an entry.
 */
public final class DiskCacheEditor {
    public final DiskCacheEntry entry;
    public final boolean[] written;
    public boolean committed;
    public final DiskCache cache;

    public DiskCacheEditor(DiskCache diskCache, DiskCacheEntry entry) {
        this.cache = diskCache;
        this.entry = entry;
        // An entry that is already readable needs no written flags, so the array is null and
        // getFile skips marking it.
        this.written = entry.readable ? null : new boolean[diskCache.valueCount];
    }

    /** Returns the last committed value as a string, or null if no value has been committed. */
    public String getString(int index) throws IOException {
        FileInputStream in;
        // The ownership check and the file open run under the cache lock; the slower read runs
        // after the lock is released.
        synchronized (cache) {
            if (entry.editor != this) {
                throw new IllegalStateException();
            }
            // An entry that has never been published has no clean value yet.
            if (!entry.readable) {
                return null;
            }
            try {
                in = new FileInputStream(entry.getCleanFile(index));
            } catch (FileNotFoundException e) {
                return null;
            }
        }
        return DiskCache.readFully(in);
    }

    /** Sets the value at {@code index} to {@code value}. */
    public void set(int index, String value) {
        OutputStreamWriter writer = null;
        try {
            // Writes into the dirty file from getFile; the value becomes visible only after
            // commit.
            writer = new OutputStreamWriter(new FileOutputStream(getFile(index)), TextEncodings.VALUE_CHARSET);
            writer.write(value);
        } catch (Throwable writeError) {
            // Closes the writer on failure and keeps the original write error; only runtime errors
            // from close replace it.
            if (writer != null) {
                try {
                    writer.close();
                } catch (RuntimeException closeError) {
                    throw closeError;
                } catch (Exception closeError) {
                }
            }
            // Rethrows checked exceptions without declaring them
            throw sneakyThrow(writeError);
        }

        // On success, runtime errors from close still propagate and checked errors are dropped.
        try {
            writer.close();
        } catch (RuntimeException closeError) {
            throw closeError;
        } catch (Exception closeError) {
        }

    }

    /**
     * Returns the dirty file for {@code index}, marking it as written and creating the cache
     * directory if it is missing.
     */
    public File getFile(int index) {
        synchronized (cache) {
            if (entry.editor != this) {
                throw new IllegalStateException();
            }

            if (!entry.readable) {
                // Marks the slot as written so the completed edit can check that every value of a
                // new entry was supplied.
                written[index] = true;
            }

            File dirtyFile = entry.getDirtyFile(index);
            // The directory may have been deleted since the cache opened, so it is recreated
            // before the file is returned.
            if (!cache.directory.exists()) {
                cache.directory.mkdirs();
            }
            return dirtyFile;
        }
    }

    /** Commits this edit. */
    public void commit() throws IOException {
        cache.completeEdit(this, true);
        // Set only after completeEdit returns normally, so a failed commit can still be aborted by
        // abortUnlessCommitted.
        committed = true;
    }

    /** Aborts this edit. */
    public void abort() throws IOException {
        cache.completeEdit(this, false);
    }

    /**
     * Meant for cleanup paths; IO errors from the abort are ignored.
     */
    public void abortUnlessCommitted() {
        if (!committed) {
            try {
                abort();
            } catch (IOException ignored) {
            }
        }

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
