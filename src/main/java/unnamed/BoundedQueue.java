/*
 * A first-in first-out queue holding at most maxSize entries, where entries at least maxAgeMillis
 * old are dropped from the head before every offer, poll and size call. A shared Stopwatch is
 * started on each offer and poll, stopped when a poll returns an entry, and told of each eviction.
 * The getters pass its totals, count, summary and statistics through unchanged.
 */
package unnamed;

import java.util.LinkedList;

public final class BoundedQueue {
    public final LinkedList entries;
    public final int maxSize;
    public final int maxAgeMillis;
    public final Stopwatch stats;

    public BoundedQueue(int maxSize, int maxAgeMillis) {
        this.entries = new LinkedList();
        this.maxSize = maxSize;
        this.maxAgeMillis = maxAgeMillis;
        this.stats = new Stopwatch();
    }

    // Drops entries from the head of the queue that are older than maxAgeMillis.
    public final void evictExpired() {
        while(!this.entries.isEmpty()) {
            Entry first = (Entry)this.entries.getFirst();
            long now = ((Clock5)ServiceLocator.getConfigProvider()).currentTimeMillis();
            // An entry exactly maxAgeMillis old is removed: timestamp 1000, now 1500 and a limit
            // of 500 give 500, which is not below 500.
            if (now - first.timestamp < this.maxAgeMillis) {
                break;
            }

            this.stats.recordEviction();
            this.entries.remove();
        }

    }

    public final boolean offer(Entry entry) {
        this.stats.start();
        this.evictExpired();
        // Expired entries are already gone here, so only live entries count toward the cap; once
        // it is reached the entry is refused and false is returned.
        if (this.entries.size() == this.maxSize) {
            return false;
        } else {
            this.entries.add(entry);
            return true;
        }
    }

    public final Entry poll() {
        this.stats.start();
        this.evictExpired();
        if (this.entries.isEmpty()) {
            return null;
        } else {
            Entry entry = (Entry)this.entries.remove();
            if (entry != null) {
                this.stats.stop();
            }

            return entry;
        }
    }

    /**
     * Evicts first, so the count covers only entries still within the age limit.
     */
    public final int size() {
        this.evictExpired();
        return this.entries.size();
    }

    public final long getTotalTime() {
        return this.stats.getTotalTime();
    }

    public final long getMaxTime() {
        return this.stats.getMaxTime();
    }

    public final int getCount() {
        return this.stats.getCount();
    }

    public final String getSummary() {
        return this.stats.getSummary();
    }

    public final Statistics2 getStatistics() {
        return this.stats.getStatistics();
    }
}
