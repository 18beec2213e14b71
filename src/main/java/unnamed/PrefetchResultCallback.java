/*
 * Finishes one prefetch request. onComplete and onFailure each hold the shared lock while they
 * measure the time elapsed since startTimeMillis, record the result in the tracker under key,
 * notify its request and cache listeners, and send the built AdSignal through the tracker's ping
 * sender. Each then completes the BundleSender with TRUE or FALSE, and this completion step comes
 * after the recording, notifying and pinging.
 */
package unnamed;

public final class PrefetchResultCallback extends AsyncResultCallback {

    public final Object lock;

    public final String key;

    public final long startTimeMillis;

    public final AdSignal request;

    public final BundleSender completion;

    public final PrefetchTracker cache;

    public PrefetchResultCallback(long begin, Object object, String adUrl, BundleSender completion, PrefetchTracker cache, AdSignal request) {
        this.lock = object;
        this.key = adUrl;
        this.startTimeMillis = begin;
        this.request = request;
        this.completion = completion;
        this.cache = cache;
    }

    @Override
    public final void onComplete() {
        synchronized (this.lock) {
            // Elapsed time is the DefaultClock's elapsedRealtime minus startTimeMillis; a start of
            // 1000 and a reading of 1250 record 250.
            long duration = ((DefaultClock) ServiceLocator.getConfigProvider()).elapsedRealtime() - this.startTimeMillis;

            PrefetchTracker cache = this.cache;
            cache.recordResult(this.key, (int) duration, "", true);
            cache.requestListener.onLoaded(this.key);
            cache.cacheListener.onLoaded(this.key);

            CuiPingSender pingSender = cache.pingSender;
            AdSignal request = this.request;

            request.setSuccess(true);

            pingSender.send(request.build());

            completion.complete(Boolean.TRUE);
        }
    }

    @Override
    public final void onFailure(String path) {
        synchronized (this.lock) {
            long duration = ((DefaultClock) ServiceLocator.getConfigProvider()).elapsedRealtime() - this.startTimeMillis;
            PrefetchTracker cache = this.cache;
            // The tracker and the ping carry the failure path, while both listeners get only the
            // fixed text "error".
            cache.recordResult(this.key, (int) duration, path, false);
            cache.requestListener.onFailed(this.key, "error");
            cache.cacheListener.onFailed(this.key, "error");

            CuiPingSender pingSender = cache.pingSender;
            AdSignal request = this.request;

            request.setErrorMessage(path);
            request.setSuccess(false);

            pingSender.send(request.build());
            completion.complete(Boolean.FALSE);
        }
    }
}
