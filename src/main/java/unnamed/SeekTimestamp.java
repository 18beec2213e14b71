/*
 * Immutable seek descriptor holding a type code with start and end times; UNSET uses type -3 and
 * end -1.
 */
package unnamed;

public final class SeekTimestamp {
    public static final SeekTimestamp UNSET = new SeekTimestamp(-3, -9223372036854775807L, -1);
    public final int type;
    public final long startUs;
    public final long endUs;

    public SeekTimestamp(int i, long j, long j2) {
        this.type = i;
        this.startUs = j;
        this.endUs = j2;
    }

    /**
     * Type 0 keeps the time in endUs; startUs gets the same value UNSET uses.
     */
    public static SeekTimestamp createAt(long j) {
        return new SeekTimestamp(0, -9223372036854775807L, j);
    }

    /**
     * Type -2 keeps both bounds as given; createRange differs only by using type -1.
     */
    public static SeekTimestamp createClipped(long j, long j2) {
        return new SeekTimestamp(-2, j, j2);
    }

    public static SeekTimestamp createRange(long j, long j2) {
        return new SeekTimestamp(-1, j, j2);
    }
}
