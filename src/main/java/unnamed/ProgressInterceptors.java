/*
 * Entry point for download progress tracking: listeners are stored under a string key in a shared
 * registry, and a new OkHttp interceptor can be made to install on a client.
 */
package unnamed;

public final class ProgressInterceptors {
    public static final int $stable = 0;
    public static final ProgressInterceptors INSTANCE = new ProgressInterceptors();

    /**
     * Registers in the companion registry, which is shared by every caller, not in this object.
     */
    public static final void register(String key, ProgressListener listener) {
        ProgressListenerRegistry.Companion.register(key, listener);
    }

    public static final void unregister(String key) {
        ProgressListenerRegistry.Companion.unregister(key);
    }

    /**
     * Builds a new interceptor on every call; instances are not reused.
     */
    public final okhttp3.Interceptor provideProgressInterceptor() {
        return new ProgressInterceptor();
    }
}
