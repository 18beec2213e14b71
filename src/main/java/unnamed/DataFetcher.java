/*
 * Single-method contract for fetching a FetchResult through a ResultContinuation.
 */
package unnamed;

public interface DataFetcher {
    Object fetch(ResultContinuation<? super FetchResult> continuation);
}
