/*
 * Single-method contract: call takes an input plus CombinedFutureResults and returns a result.
 */
package unnamed;

public interface AsyncCaller {
    com.google.common.util.concurrent.r call(com.google.common.util.concurrent.q input, CombinedFutureResults combinedFutureResults);
}
