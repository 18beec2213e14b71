/*
 * Pairs an integer kind with a millisecond time; only kinds 0 and 1 count as valid.
 */
package unnamed;

public final class StatusWithTimestamp {
    public final int kind;
    public final long timeMillis;

    public StatusWithTimestamp(int kind, long timeMillis) {
        this.kind = kind;
        this.timeMillis = timeMillis;
    }

    public final boolean isValidState() {
        return this.kind == 0 || this.kind == 1;
    }
}
