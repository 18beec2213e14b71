/*
 * Receives the outcome of an asynchronous string result and hands all follow-up work to the
 * dispatcher's executor, so it runs there and not on the thread that delivered the result. On
 * success the string goes into a SuccessTask with the request handler and session. On failure a
 * FailureTask also receives this callback and the request tag.
 */
package unnamed;

public final class ResultCallback11 implements ResultCallback3 {
    public final AdRequestDispatcher requestHandler;
    public final String requestTag;
    public final AdTaskDispatcher dispatcher;
    public final SessionHandle sessionHandle;

    public ResultCallback11(AdTaskDispatcher taskDispatcher, AdRequestDispatcher adRequestDispatcher, String str, SessionHandle session) {
        this.requestHandler = adRequestDispatcher;
        this.requestTag = str;
        this.sessionHandle = session;
        this.dispatcher = taskDispatcher;
    }

    @Override
    public final void onFailure(Throwable th) {
        AdRequestDispatcher adRequestDispatcher = this.requestHandler;
        this.dispatcher.executor.execute(new FailureTask(this, th, adRequestDispatcher, this.requestTag, this.sessionHandle));
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        AdRequestDispatcher adRequestDispatcher = this.requestHandler;
        this.dispatcher.executor.execute(new SuccessTask(adRequestDispatcher, str, this.sessionHandle));
    }
}
