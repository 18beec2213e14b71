package unnamed;

/**
 * Immutable pair of a millisecond time and a sequence number; the constructor's kind argument is
 * accepted but not kept.
 */
public final class TimedValue2 {

    public final long timeMillis;
    public final int sequence;

    public TimedValue2(final int kind,
                       final long timeMillis,
                       final int sequence) {
        this.timeMillis = timeMillis;
        this.sequence = sequence;
    }
}
