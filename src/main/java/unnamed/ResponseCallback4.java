/*
 * Callback that wraps the first remote interface it receives in a RequestWrapper and caches it in
 * the shared ResponseHolder.
 */
package unnamed;

public final class ResponseCallback4 extends ResponseCallbackBase {
    public final ResponseHolder holder;

    public ResponseCallback4(ResponseHolder responseHolder) {
        this.holder = responseHolder;
    }

    @Override
    public final void handleRequest(RemoteCallbackService remoteInterface) {
        ResponseHolder holder = this.holder;
        holder.getClass();
        // Locking on the holder keeps only the first wrapper when calls race; interfaces from
        // later calls are not wrapped.
        synchronized (holder) {
            if (holder.cachedRequest == null) {
                holder.cachedRequest = new RequestWrapper(remoteInterface);
            }
        }
        // Always fails once the wrapper is cached.
        throw null;
    }
}
