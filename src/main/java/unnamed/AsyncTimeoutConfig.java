/*
 * Holds one shared instance and a fixed 15000 ms cap named for async timeouts.
 */
package unnamed;

public final class AsyncTimeoutConfig {
    public static final long MaximumAsyncTimeoutMillis = 15000;
    public static final AsyncTimeoutConfig INSTANCE = new AsyncTimeoutConfig();
}
