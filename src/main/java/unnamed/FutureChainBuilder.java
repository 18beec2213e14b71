/*
 * Builds a chain of futures without mutating anything. Each with-step leaves this builder
 * untouched and returns a new one that carries the same executors, value, input future and items,
 * with only the tag or the output future replaced. The output future is extended by passing the
 * current one to a helper in n1, together with a converter, an exception class, or a timeout and
 * scheduler. build() ends the chain: it wraps the value, the resolved tag and the latest output
 * future in a ChainedResult, hands that to the bundle's registry, and hooks runnables onto both
 * the input future and the result.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class FutureChainBuilder {
    public final ExecutorBundle executors;
    public final ResultFuture inputFuture;
    public final List items;
    public final ResultFuture outputFuture;
    public final String tag;
    public final Object value;

    /**
     * The bundle must not be null; the other arguments are stored as given, and tag may stay null
     * until build() picks a default.
     */
    public FutureChainBuilder(ExecutorBundle executorsBundle, Object obj, String str, ResultFuture resultFuture, List list, ResultFuture resultFuture2) {
        Objects.requireNonNull(executorsBundle);
        this.executors = executorsBundle;
        this.value = obj;
        this.tag = str;
        this.inputFuture = resultFuture;
        this.items = list;
        this.outputFuture = resultFuture2;
    }

    /**
     * Only the tag changes and the output future is kept, so the tag can be set at any point in
     * the chain.
     */
    public final FutureChainBuilder withTag(String tag) {
        return new FutureChainBuilder(this.executors, this.value, tag, this.inputFuture, this.items, this.outputFuture);
    }

    /**
     * A plain mapper is adapted into a converter so it runs through the same path as asynchronous
     * functions, on the bundle's executor.
     */
    public final FutureChainBuilder withMapper(Mapper mapper) {
        return withAsyncFunction(new MapperConverter(mapper));
    }

    public final FutureChainBuilder withAsyncFunction(Converter converter) {
        return withAsyncFunctionOn(converter, this.executors.executor);
    }

    /**
     * Each call stacks a new stage on the current output future, while earlier builders still
     * point at the older future.
     */
    public final FutureChainBuilder withAsyncFunctionOn(Converter converter, Executor executor) {
        ResultFuture future = com.google.android.gms.internal.ads.n1.zzj(this.outputFuture, converter, executor);
        return new FutureChainBuilder(this.executors, this.value, this.tag, this.inputFuture, this.items, future);
    }

    /**
     * Unlike the other steps, the fallback converter runs on ExecutorHolder3.executor rather than
     * on the bundle's executor.
     */
    public final FutureChainBuilder withFallback(ResultFuture resultFuture) {
        return withAsyncFunctionOn(new FallbackConverter(resultFuture), ExecutorHolder3.executor);
    }

    public final FutureChainBuilder withCatching(Class cls, Mapper mapper) {
        // A caught exception of that class is turned into the result of the given mapper.
        return withCatchingAsync(cls, new MapperConverter(mapper));
    }

    public final FutureChainBuilder withCatchingAsync(Class cls, Converter converter) {
        ExecutorBundle executors = this.executors;
        ResultFuture future = com.google.android.gms.internal.ads.n1.zzh(this.outputFuture, cls, converter, executors.executor);
        return new FutureChainBuilder(executors, this.value, this.tag, this.inputFuture, this.items, future);
    }

    /**
     * The timeout stage is given the bundle's scheduler rather than its executor.
     */
    public final FutureChainBuilder withTimeout(long timeout, TimeUnit timeUnit) {
        ExecutorBundle executors = this.executors;
        ResultFuture future = com.google.android.gms.internal.ads.n1.zzi(this.outputFuture, timeout, timeUnit, executors.scheduler);
        return new FutureChainBuilder(executors, this.value, this.tag, this.inputFuture, this.items, future);
    }

    public final ChainedResult build() {
        ExecutorBundle executors = this.executors;
        Object value = this.value;
        String tag = this.tag;
        // A null tag is replaced by the bundle's default tag for the value, so withTag(null)
        // followed by build() uses executors.defaultTag(value).
        String resolvedTag = tag == null ? executors.defaultTag(value) : tag;
        ResultFuture future = this.outputFuture;
        ChainedResult chainedTracker = new ChainedResult(value, resolvedTag, future);
        ((CallbackDispatcher) executors.registry).dispatch(chainedTracker);
        // Both runnables are created only after the tracker exists, because each receives this
        // builder and the new tracker.
        this.inputFuture.addListener(new CacheWriteRunnable(this, chainedTracker), ExecutorHolder3.executor);
        com.google.android.gms.internal.ads.n1.zzr(chainedTracker, new ListenerCallback(this, chainedTracker), ExecutorHolder3.executor);
        return chainedTracker;
    }

    /**
     * build() runs first, so its registration and listeners are in place before the bundle's chain
     * receives the result.
     */
    public final FutureChainBuilder registerBuilt(Object obj) {
        return this.executors.chain(obj, build());
    }
}
