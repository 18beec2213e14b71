/*
 * Starts a fetch for a request at construction and lets one later request with an equal tag claim
 * the resulting future once. The constructor wraps the fetch with FetchChainFunction and then
 * FailureHandler3 for exceptions, all on the request's executor; subscribe attaches a callback to
 * a mapped view of the result.
 */
package unnamed;

public final class TokenBoundFuture {

    public boolean consumed = false;

    public boolean closed = false;

    public final RequestSpec request;

    public final ResultFuture result;

    public TokenBoundFuture(
            AdRequestHandler2 requestHandler, Fetcher2 adResponseFetcher, RequestSpec request) {
        this.request = request;
        ResultFuture thenResult = com.google.android.gms.internal.ads.n1.zzj(adResponseFetcher.fetch(request),
                new FetchChainFunction(this, adResponseFetcher, requestHandler, request), request.getExecutor());
        this.result =
                com.google.android.gms.internal.ads.n1.zzh(
                        thenResult,
                        Exception.class,
                        new FailureHandler3(this, adResponseFetcher),
                        request.getExecutor());
    }

    public final synchronized void subscribe(ResultCallback3 onCompleteCallback) {
        ResultFuture transformedFuture =
                com.google.android.gms.internal.ads.n1.zzj(result, ResultMapper2.INSTANCE, request.getExecutor());
        com.google.android.gms.internal.ads.n1.zzr(transformedFuture, onCompleteCallback, request.getExecutor());
    }

    public final ResultFuture claim(RequestSpec request) {
        synchronized (this) {
            // A closed or already claimed instance gives null, so the result reaches at most one
            // claimer.
            if (closed || consumed) {
                return null;
            }

            // A null tag on either side never matches, so two requests both tagged null still get
            // null.
            if (this.request.getTag() == null
                    || request.getTag() == null
                    || !this.request.getTag().equals(request.getTag())) {
                return null;
            }

            consumed = true;
            return this.result;
        }
    }
}
