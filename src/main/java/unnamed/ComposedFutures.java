/*
 * Groups five ClosingFuture inputs into one Guava combiner and keeps each input in its own field,
 * so the five-argument callables built from this object can reach them by position. The base
 * Combiner receives all five inputs in order. call and callAsync wrap this object in a five-way
 * callable and hand it to the base class's synchronous or asynchronous call on the given executor.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;

public final class ComposedFutures extends com.google.common.util.concurrent.ClosingFuture.Combiner {
    public final com.google.common.util.concurrent.ClosingFuture future1;
    public final com.google.common.util.concurrent.ClosingFuture future2;
    public final com.google.common.util.concurrent.ClosingFuture future3;
    public final com.google.common.util.concurrent.ClosingFuture future4;
    public final com.google.common.util.concurrent.ClosingFuture future5;

    public ComposedFutures(com.google.common.util.concurrent.ClosingFuture future1, com.google.common.util.concurrent.ClosingFuture future2, com.google.common.util.concurrent.ClosingFuture future3, com.google.common.util.concurrent.ClosingFuture future4, com.google.common.util.concurrent.ClosingFuture future5) {
        // The true flag selects Guava's all-must-succeed mode, so a failure of any input fails the
        // combined step.
        super(true, ImmutableList.of(future1, future2, future3, future4, future5));
        this.future1 = future1;
        this.future2 = future2;
        this.future3 = future3;
        this.future4 = future4;
        this.future5 = future5;
    }

    public <U> com.google.common.util.concurrent.ClosingFuture call(CombinerFunction5 function, Executor executor) {
        return call(new CombinerCallable5(this), executor);
    }

    public <U> com.google.common.util.concurrent.ClosingFuture callAsync(AsyncCombinerFunction5 function, Executor executor) {
        return callAsync(new AsyncCombinerCallable5(this), executor);
    }
}
