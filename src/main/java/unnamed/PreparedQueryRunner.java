/*
 * Suspending contract that runs a block with the given statement prepared and returns the block's
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface PreparedQueryRunner {
    <R> Object usePrepared(String statement, Function1 block, Continuation<? super R> continuation);
}
