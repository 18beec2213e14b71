/*
 * Narrows ResultFuture, re-declaring addListener with its callback and executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface AdapterMarker extends ResultFuture {
    @Override
    void addListener(Runnable runnable, Executor executor);
}
