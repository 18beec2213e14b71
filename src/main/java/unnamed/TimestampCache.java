package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A thread-safe timestamp cache that stores event timestamps grouped by
 * {@link CacheKey3} (type + eventId pairs). Supports configurable TTL eviction,
 * per-key queue size caps, and a total capacity limit.
 *
 * <p>All limits are read from the global config registry. TTL thresholds are
 * compared against the current clock time in milliseconds.
 */
public final class TimestampCache {

    /** In-memory store: event key &rarr; FIFO deque of occurrence timestamps. */
    public final ConcurrentHashMap<CacheKey3, ArrayDeque<Long>> map = new ConcurrentHashMap<>();

    // ------------------------------------------------------------------
    // Public API
    // ------------------------------------------------------------------

    /**
     * Record a new event.
     *
     * <p>Behavior:
     * <ul>
     *   <li>Nothing happens unless caching is enabled in the config.</li>
     *   <li>If the type is 2, the oldest type-1 timestamp for the same id is
     *       removed first.</li>
     *   <li>The given timestamp is stored only if the type has a positive
     *       per-key limit; the oldest entries are removed when the queue
     *       exceeds it.</li>
     *   <li>Expired entries of all keys are then removed.</li>
     *   <li>A positive total capacity is enforced by evicting the globally
     *       oldest entries; otherwise the whole cache is cleared.</li>
     * </ul>
     *
     * @param eventId              the correlation id of the event
     * @param type                 the event type (1, 2 or 3)
     * @param eventTimestampMicros the timestamp to store
     */
    public synchronized void record(long eventId, int type, long eventTimestampMicros) {
        // The cast unboxes the registry value, so this key must hold a Boolean. When caching is
        // disabled, the call changes nothing, including type-1 entries.
        boolean cachingEnabled = (Boolean) Config.getInstance().get(ConfigKeys.CACHE_ENABLED);
        if (!cachingEnabled) {
            return;
        }

        // A type-2 event consumes the oldest type-1 timestamp with the same id
        if (type == 2) {
            // The type-1 head is removed before the type-2 limit is checked. A type-2 event
            // therefore consumes a start even when its own timestamp is not stored.
            EventBuilder startedBuilder = new EventBuilder();
            startedBuilder.setId(eventId);
            startedBuilder.setEventType(1);
            CacheKey3 startedKey = startedBuilder.build();
            ArrayDeque<Long> startedDeque = map.get(startedKey);
            if (startedDeque != null && !startedDeque.isEmpty()) {
                startedDeque.removeFirst();
                if (startedDeque.isEmpty()) {
                    // Deques emptied here are dropped, so the map keeps no empty entry for this
                    // key.
                    map.remove(startedKey);
                }
            }
        }

        EventBuilder builder = new EventBuilder();
        builder.setId(eventId);
        builder.setEventType(type);
        CacheKey3 key = builder.build();

        // Types other than 1, 2 and 3 get 0, so their timestamps are never stored.
        int maxPerKey;
        switch (key.getEventType()) {
            case 1:
                maxPerKey = (Integer) Config.getInstance().get(ConfigKeys.MAX_PER_KEY_TYPE_1);
                break;
            case 2:
                maxPerKey = (Integer) Config.getInstance().get(ConfigKeys.MAX_PER_KEY_TYPE_2);
                break;
            case 3:
                maxPerKey = (Integer) Config.getInstance().get(ConfigKeys.MAX_PER_KEY_TYPE_3);
                break;
            default:
                maxPerKey = 0;
                break;
        }

        // If no per-key caching is configured, nothing to store
        if (maxPerKey <= 0) {
            return;
        }

        // Add the event timestamp
        ArrayDeque<Long> deque = map.get(key);
        if (deque == null) {
            deque = new ArrayDeque<>();
            map.put(key, deque);
        }
        // The head is the earliest recorded entry by arrival, not necessarily the smallest
        // timestamp.
        deque.addLast(eventTimestampMicros);

        // Per-key queue size limit: remove from the head
        while (deque.size() > maxPerKey) {
            deque.removeFirst();
        }

        // Evict expired entries based on their type-specific TTL
        evictExpired();

        // Enforce global capacity limit by evicting the oldest entries
        int maxCapacity = (Integer) Config.getInstance().get(ConfigKeys.MAX_TOTAL_ENTRIES);

        // Each pass recounts every deque and removes the single smallest head across all keys. The
        // loop leaves only through the return below. For example, with capacity 2, A=[5,9] and
        // B=[7] total 3, so 5 is removed from A.
        if (maxCapacity > 0) {
            while (true) {
                int totalInCache = 0;
                for (ArrayDeque<Long> d : map.values()) {
                    totalInCache += d.size();
                }

                if (totalInCache <= maxCapacity) {
                    return;
                }

                if (!map.isEmpty()) {
                    Long lowestTimestamp = Long.MAX_VALUE;
                    Map.Entry<CacheKey3, ArrayDeque<Long>> entryToEvict = null;

                    for (Map.Entry<CacheKey3, ArrayDeque<Long>> entry : map.entrySet()) {
                        ArrayDeque<Long> d = entry.getValue();
                        if (!d.isEmpty()) {
                            Long peekFirst = d.peekFirst();
                            // On equal heads the first key seen wins, and that depends on the
                            // map's iteration order.
                            if (peekFirst != null && peekFirst < lowestTimestamp) {
                                lowestTimestamp = peekFirst;
                                entryToEvict = entry;
                            }
                        }
                    }

                    if (entryToEvict != null) {
                        ArrayDeque<Long> dequeToEvict = entryToEvict.getValue();
                        if (dequeToEvict != null && !dequeToEvict.isEmpty()) {
                            dequeToEvict.removeFirst();
                            if (dequeToEvict.isEmpty()) {
                                map.remove(entryToEvict.getKey());
                            }
                        }
                    }
                }
            }
        }

        // Without a positive total capacity nothing is kept
        map.clear();
    }

    /**
     * Returns a snapshot of the current cache state after removing expired
     * entries. Each event key maps to a copy of its deque of timestamps.
     * The map is empty if caching is disabled.
     *
     * @return a snapshot map of eventKey &rarr; deque of timestamps
     */
    public synchronized Map<CacheKey3, ArrayDeque<Long>> snapshot() {
        Map<CacheKey3, ArrayDeque<Long>> result = new HashMap<>();

        boolean cachingEnabled = (Boolean) Config.getInstance().get(ConfigKeys.CACHE_ENABLED);
        if (!cachingEnabled) {
            return result;
        }

        evictExpired();
        for (Map.Entry<CacheKey3, ArrayDeque<Long>> entry : map.entrySet()) {
            // Each deque is copied, so callers cannot change the cached queues through the result.
            result.put(entry.getKey(), new ArrayDeque<>(entry.getValue()));
        }
        return result;
    }

    /**
     * Removes all expired timestamps from every key's deque based on
     * type-specific TTL thresholds. Keys whose type has no TTL and empty
     * deques are removed from the map.
     */
    public void evictExpired() {
        // This method is not synchronized itself; record and snapshot call it while holding this
        // object's lock.
        long currentTimeMillis = ((Clock) ServiceRegistry.getClock()).currentTimeMillis();

        Iterator<Map.Entry<CacheKey3, ArrayDeque<Long>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<CacheKey3, ArrayDeque<Long>> entry = it.next();
            CacheKey3 key = entry.getKey();
            ArrayDeque<Long> deque = entry.getValue();

            // Get TTL from the global configuration registry
            long ttlMs;
            switch (key.getEventType()) {
                case 1:
                    ttlMs = (Long) Config.getInstance().get(ConfigKeys.TTL_MS_TYPE_1);
                    break;
                case 2:
                    ttlMs = (Long) Config.getInstance().get(ConfigKeys.TTL_MS_TYPE_2);
                    break;
                case 3:
                    ttlMs = (Long) Config.getInstance().get(ConfigKeys.TTL_MS_TYPE_3);
                    break;
                default:
                    ttlMs = 0L;
                    break;
            }

            // A TTL of 0, which also applies to unknown types, drops the whole key. A negative TTL
            // keeps every entry.
            if (ttlMs == 0) {
                it.remove();
                continue;
            }

            if (ttlMs > 0) {
                Iterator<Long> di = deque.iterator();
                while (di.hasNext()) {
                    long ts = di.next();
                    // Scanning stops at the first entry that is not expired. Entries are stored in
                    // microseconds and compared in milliseconds. With now=10000 and ttl=1000, an
                    // entry of 8500000 is removed (1500 > 1000) but an entry of 9000000 is
                    // kept (1000 is not > 1000), along with everything after it.
                    if (currentTimeMillis - ts / 1000 > ttlMs) {
                        di.remove();
                    } else {
                        break;
                    }
                }
                // Keys left with no entries are removed from the map.
                if (deque.isEmpty()) {
                    it.remove();
                }
            }
        }
    }
}
