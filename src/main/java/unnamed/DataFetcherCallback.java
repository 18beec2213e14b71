/*
 * Two-outcome callback for a data fetch: onDataReady receives the loaded object and onLoadFailed
 * receives the exception.
 */
package unnamed;

public interface DataFetcherCallback {
    void onDataReady(Object obj);

    void onLoadFailed(Exception exc);
}
