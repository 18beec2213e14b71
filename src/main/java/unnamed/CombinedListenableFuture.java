/*
 * Combines exactly four ClosingFutures in one Guava combiner and also keeps each input in its own
 * field, so a combining callback can pick the results by position. call and callAsync pass
 * straight through to the Guava base class.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ClosingFuture;

import java.util.concurrent.Executor;

public final class CombinedListenableFuture extends ClosingFuture.Combiner {
    public final ClosingFuture firstFuture;
    public final ClosingFuture secondFuture;
    public final ClosingFuture thirdFuture;
    public final ClosingFuture fourthFuture;

    public CombinedListenableFuture(
        ClosingFuture a, ClosingFuture b, ClosingFuture c, ClosingFuture d
    ) {
        // true is Guava's allMustSucceed flag, so all four inputs must succeed. ImmutableList.of
        // fixes the order a, b, c, d and throws NullPointerException if any input is null.
        super(true, ImmutableList.of(a, b, c, d));
        firstFuture = a;
        secondFuture = b;
        thirdFuture = c;
        fourthFuture = d;
    }

      public <U> ClosingFuture call(
        CombinerCallable combiner, Executor executor) {
          return super.call(combiner, executor);
    }

      public <U> ClosingFuture callAsync(AsyncCombinerCallable combiner, Executor executor) {
          return super.callAsync(combiner, executor);
    }

}
