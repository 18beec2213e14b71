/*
 * Iterates over the entries of an okhttp Cache, yielding the first UTF-8 line of each entry's
 * source 0. hasNext looks ahead and keeps the line in nextLine; next hands it out and clears it.
 * remove deletes the cache entry behind the last line returned.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;

import okhttp3.internal.cache.DiskLruCache;

public final class SnapshotLineIterator implements Iterator, MutableEntryIterator {
    public String nextLine;
    /**
     * True only between a next call and the following look-ahead, so remove always targets the
     * snapshot whose line was just returned.
     */
    public boolean canRemove;
    public final Iterator snapshotIterator;

    public SnapshotLineIterator(okhttp3.Cache cache) {
        this.snapshotIterator = cache.getCache$okhttp().snapshots();
    }

    @Override
    public String next() {
        if (hasNext()) {
            String line = this.nextLine;
            line.getClass();
            this.nextLine = null;
            this.canRemove = true;
            return line;
        }
        ErrorLogger2.throwNoSuchElement();
        return null;
    }

    @Override
    public void remove() {
        if (this.canRemove) {
            this.snapshotIterator.remove();
        } else {
            ModeDispatcher.throwIllegalState("remove() before next()");
        }
    }

    @Override
    public boolean hasNext() {
        if (this.nextLine != null) {
            return true;
        }
        // Moving the underlying iterator forward would make its remove hit a different entry, so
        // removal is disallowed from here on.
        this.canRemove = false;
        while (true) {
            Iterator it = this.snapshotIterator;
            if (!it.hasNext()) {
                return false;
            }
            Closeable snapshot = (Closeable) it.next();
            try {
                try {
                    // readUtf8LineStrict throws EOFException, an IOException, when no newline is
                    // found, so an entry without a complete first line is skipped. The snapshot is
                    // closed on both success and failure.
                    this.nextLine = BufferUtils.buffer(((DiskLruCache.Snapshot) snapshot).getSource(0)).readUtf8LineStrict();
                } catch (Throwable e) {
                    CloseableUtils.closeFinally(snapshot, e);
                    throw e;
                }
                CloseableUtils.closeFinally(snapshot, null);
                return true;
            } catch (IOException ignored) {
                // unreadable snapshots are skipped
            }
        }
    }
}
