/*
 * Implements the same callback interface it wraps. Each call it receives is passed, together with
 * its executor and the wrapped callback, to a static helper.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallbackDispatcher implements com.naver.ads.internal.video.m40 {
    public final com.naver.ads.internal.video.m40 callback;
    public final Executor executor;

    public ExecutorCallbackDispatcher(com.naver.ads.internal.video.m40 callback, Executor executor) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void a(com.naver.ads.internal.video.o40 event) {
        // Nothing here checks or alters the event before handing it on.
        com.naver.ads.internal.video.n40.a(this.executor, this.callback, event);
    }
}
