/*
 * Immutable value pairing an int count with a long timestamp.
 */
package unnamed;

public final class CountTimestamp {
    public final int count;
    public final long timestamp;

    public CountTimestamp(int count, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }
}
