/*
 * Contract for one network request, which can run synchronously or be queued with a callback, and
 * which reports its state and cancellation.
 */
package unnamed;

import com.naver.ads.network.CallerState;

public interface NetworkCall {
    void enqueue(Callback5 callback5);

    Response5 execute() throws Exception;

    AdTask getRawRequest();

    CallerState getState();

    boolean isCancellationRequested();

    boolean isExecuted();
}
