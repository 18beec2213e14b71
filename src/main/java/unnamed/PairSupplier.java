/*
 * Builds a new TimedEventLogger on every get from two providers: the left one must yield a
 * ClockSource and the right one an EventLogger3.
 */
package unnamed;

public final class PairSupplier implements ObjectProvider {
    public final CompositeResponse left;
    public final CompositeResponse right;

    public PairSupplier(CompositeResponse supplier, CompositeResponse supplier2) {
        this.left = supplier;
        this.right = supplier2;
    }

    public static PairSupplier of(CompositeResponse supplier, CompositeResponse supplier2) {
        return new PairSupplier(supplier, supplier2);
    }

    @Override
    public final TimedEventLogger get() {
        // Both providers are queried on each call, so nothing is cached here.
        ClockSource clock = (ClockSource) this.left.get();
        Object logger = this.right.get();
        return new TimedEventLogger(clock, (EventLogger3) logger);
    }
}
