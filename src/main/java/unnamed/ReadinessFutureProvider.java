/*
 * Builds a future that resolves when the owner's readiness source is ready. zzmk failures are
 * replaced through MissingValueFallback, the result is transformed by ReadinessTransform, and a
 * ReadinessListener is attached, all on the owner's executor. Each get call builds a new chain.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmk;

public final class ReadinessFutureProvider implements ValueGetter {
    public final OwnerHolder owner;

    public ReadinessFutureProvider(OwnerHolder ownerHolder) {
        this.owner = ownerHolder;
    }

    @Override // unnamed.ValueGetter
    public final Object get() {
        OwnerHolder ownerHolder = this.owner;
        // The executor and the source are fetched on every call and passed through
        // NullChecks.checkNotNull before any future is built.
        TaskExecutor executor = NullChecks.checkNotNull((TaskExecutor) ownerHolder.executorProvider.get());
        ChainableFuture future = ChainableFuture.from(NullChecks.checkNotNull((ReadinessSource) ownerHolder.sourceProvider.get()).readyFuture()).catching(zzmk.class, MissingValueFallback.INSTANCE, executor).transform(new ReadinessTransform(ownerHolder), executor);
        future.addListener(new ReadinessListener(future), executor);
        return future;
    }
}
