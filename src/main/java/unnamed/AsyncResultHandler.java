/*
 * Runs a continuation on a given executor once an AdTask completes, and pushes the outcome into a
 * result setter. onComplete hands the task to the executor wrapped in a BitmapSaveTask with code
 * 8. handleResult maps a cancelled task to setCancelled; otherwise it stores the continuation's
 * return value.
 */
package unnamed;

import com.naver.ads.deferred.RuntimeExecutionException;

import java.util.concurrent.Executor;

public final class AsyncResultHandler implements CompletionListener2 {
    public final ResultSetter callback;
    public final Executor executor;
    public final TaskContinuation task;

    public static final void handleResult(AdTask adTask, AsyncResultHandler asyncResultHandler) {
        if (adTask.isCanceled()) {
            asyncResultHandler.callback.setCancelled();
            return;
        }
        try {
            asyncResultHandler.callback.setResult(asyncResultHandler.task.then(adTask));
        } catch (Exception e) {
            // A failing continuation is not rethrown; the exception, unwrapped against
            // RuntimeExecutionException, becomes the stored result.
            asyncResultHandler.callback.setResult(ThrowableUnwrapper.unwrapException(e, RuntimeExecutionException.class));
        }
    }

    public AsyncResultHandler(Executor executor, TaskContinuation task, ResultSetter callback) {
        this.executor = executor;
        this.task = task;
        this.callback = callback;
    }

    @Override // unnamed.CompletionListener2
    public void onComplete(AdTask adTask) {
        this.executor.execute(new BitmapSaveTask(8, adTask, this));
    }

    @Override // unnamed.CompletionListener2
    public void cancel() {
        throw new UnsupportedOperationException();
    }
}
