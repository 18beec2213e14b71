/*
 * Fluent future type whose chaining methods hand this future and the given executor to FutureUtils
 * and return the result as a ChainableFuture, so calls can be strung together. The static from
 * methods turn a plain ResultFuture into one, wrapping only when needed.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class ChainableFuture extends com.google.common.util.concurrent.b {
    /**
     * Returns its argument unchanged after a null check, because an input that is already a
     * ChainableFuture needs no conversion.
     */
    @Deprecated
    public static <V> ChainableFuture from(ChainableFuture chainableFuture) {
        return (ChainableFuture) Preconditions4.checkNotNull(chainableFuture);
    }

    public static <V> ChainableFuture from(ResultFuture resultFuture) {
        // An existing ChainableFuture is returned as is and any other future gets a
        // ForwardingChainableFuture wrapper, so calling this again on the result does not nest
        // wrappers.
        return resultFuture instanceof ChainableFuture ? (ChainableFuture) resultFuture : new ForwardingChainableFuture(resultFuture);
    }

    public final void addCallback(FutureCallbackListener callback, Executor executor) {
        FutureUtils.addCallback(this, callback, executor);
    }

    public final <X extends Throwable> ChainableFuture catching(Class<X> cls, LongFunction longFunction, Executor executor) {
        // The cast relies on FutureUtils returning a ChainableFuture. Any other type throws
        // ClassCastException here, and the same holds for each chaining method below.
        return (ChainableFuture) FutureUtils.catching(this, cls, longFunction, executor);
    }

    public final <X extends Throwable> ChainableFuture catchingAsync(Class<X> cls, ValueTransform valueTransform, Executor executor) {
        return (ChainableFuture) FutureUtils.catchingAsync(this, cls, valueTransform, executor);
    }

    public final <T> ChainableFuture transform(LongFunction longFunction, Executor executor) {
        return (ChainableFuture) FutureUtils.transform(this, longFunction, executor);
    }

    public final <T> ChainableFuture transformAsync(ValueTransform valueTransform, Executor executor) {
        return (ChainableFuture) FutureUtils.transformAsync(this, valueTransform, executor);
    }

    public final ChainableFuture withTimeout(long j, TimeUnit timeUnit, ScheduledExecutorService scheduledExecutorService) {
        return (ChainableFuture) FutureUtils.withTimeout(this, j, timeUnit, scheduledExecutorService);
    }
}
