/*
 * Blocks on two futures and merges their results into one JoinedResult.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class FutureJoinCallable implements Callable {
    public final ListenableFuture primaryFuture;
    public final ListenableFuture secondaryFuture;

    public FutureJoinCallable(ChainedResult observer, ListenableFuture secondaryFuture) {
        this.primaryFuture = observer;
        this.secondaryFuture = secondaryFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // The primary future is awaited first. The secondary future is read twice, and its second
        // component is passed before its first. A failed future surfaces as ExecutionException,
        // and an interrupted wait as InterruptedException.
        return new JoinedResult((BaseResult) primaryFuture.get(), ((ResultPair) secondaryFuture.get()).second, ((ResultPair) secondaryFuture.get()).first);
    }
}
