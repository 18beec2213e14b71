/*
 * Singleton mark source backed by MonotonicClock.INSTANCE: markNow boxes the clock's raw long
 * reading into a MonotonicMark, and toString shows the clock's own text.
 */
package unnamed;

public final class MonotonicMarkSource implements ComparableMarkSource {
    public static final MonotonicMarkSource INSTANCE = new MonotonicMarkSource();

    @Override
    public String toString() {
        return MonotonicClock.INSTANCE.toString();
    }

    @Override
    public ComparableMark markNow() {
        return MonotonicMark.box_impl(markNow_z9LOYto());
    }

    public long markNow_z9LOYto() {
        return MonotonicClock.INSTANCE.markNow_z9LOYto();
    }
}
