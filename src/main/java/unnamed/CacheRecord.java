/*
 * Holds one cached key/value entry with its creation timestamp, persistence flag, expiry and size;
 * only consumed can change after construction.
 */
package unnamed;

public final class CacheRecord {
    public final String key;
    public final String value;
    public final long timestamp;
    public boolean consumed;
    public final boolean persistent;
    public final long expiryMillis;
    public final long sizeBytes;

    public CacheRecord(String key, String value, long timestamp, boolean persistent, long expiryMillis, long sizeBytes) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        this.consumed = false;
        this.persistent = persistent;
        this.expiryMillis = expiryMillis;
        this.sizeBytes = sizeBytes;
    }

    /**
     * Shorthand for a non-persistent record with expiryMillis and sizeBytes both zero; consumed
     * starts false in both constructors.
     */
    public CacheRecord(String key, String value, long timestamp) {
        this(key, value, timestamp, false, 0L, 0L);
    }
}
