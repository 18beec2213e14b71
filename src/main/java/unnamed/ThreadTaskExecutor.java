/*
 * Runs work at once when already on the main thread and posts it otherwise, leaving disk IO to
 * subclasses.
 */
package unnamed;

public abstract class ThreadTaskExecutor {

    public abstract void executeOnDiskIO(Runnable r);

    public void executeOnMainThread(Runnable r) {
        if (isMainThread()) {
            r.run();
        } else {
            postToMainThread(r);
        }
    }

    public abstract boolean isMainThread();

    public abstract void postToMainThread(Runnable r);
}
