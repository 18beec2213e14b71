package net.daum.mf.uploader.impl.client;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The uploader's background task: Android's AsyncTask, run on a pool of the uploader's own whose
 * size setMaxConcurrentCount sets, and which createExecutor replaces (a new pool after the network
 * came back, while the running tasks of the old one are interrupted and its queued ones move over).
 */
public abstract class AsyncTask<Params, Progress, Result> {
    private static final int DEFAULT_MAX_CONCURRENT_COUNT = 2;

    private static int maxConcurrentCount = DEFAULT_MAX_CONCURRENT_COUNT;
    private static ExecutorService executor = newExecutor(maxConcurrentCount);

    private final Task task = new Task();

    private static ExecutorService newExecutor(int size) {
        return new ThreadPoolExecutor(size, size, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    /**
     * Replaces the pool; the old one takes no new tasks, its running tasks are interrupted and its
     * queued tasks move to the new pool.
     */
    public static synchronized void createExecutor() {
        ExecutorService old = executor;
        executor = newExecutor(maxConcurrentCount);
        for (Runnable queued : old.shutdownNow()) {
            executor.execute(queued);
        }
    }

    /** The number of uploads run at once; a value under 1 is ignored. */
    public static synchronized void setMaxConcurrentCount(int count) {
        if (count < 1 || count == maxConcurrentCount) {
            return;
        }
        maxConcurrentCount = count;
        createExecutor();
    }

    private static synchronized ExecutorService currentExecutor() {
        return executor;
    }

    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> execute(Params... params) {
        task.executeOnExecutor(currentExecutor(), params);
        return this;
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        return task.cancel(mayInterruptIfRunning);
    }

    public final boolean isCancelled() {
        return task.isCancelled();
    }

    @SafeVarargs
    protected final void publishProgress(Progress... values) {
        task.publish(values);
    }

    protected void onPreExecute() {
    }

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    @SuppressWarnings("unchecked")
    protected void onProgressUpdate(Progress... values) {
    }

    protected void onCancelled() {
    }

    @SuppressWarnings("deprecation")
    private class Task extends android.os.AsyncTask<Params, Progress, Result> {
        void publish(Progress[] values) {
            publishProgress(values);
        }

        @Override
        protected void onPreExecute() {
            AsyncTask.this.onPreExecute();
        }

        @Override
        protected Result doInBackground(Params[] params) {
            return AsyncTask.this.doInBackground(params);
        }

        @Override
        protected void onPostExecute(Result result) {
            AsyncTask.this.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(Progress[] values) {
            AsyncTask.this.onProgressUpdate(values);
        }

        @Override
        protected void onCancelled() {
            AsyncTask.this.onCancelled();
        }
    }
}
