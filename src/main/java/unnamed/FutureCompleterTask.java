/*
 * Starts a CompleterRunnable on the fetcher's executor with the stored request values and the
 * completer given to attachCompleter.
 */
package unnamed;

public final class FutureCompleterTask implements CompleterAttacher {
    public final ProtobufFetcher fetcher;
    public final String key;
    public final boolean enabled;
    public final String value;
    public final byte[] payload;

    public FutureCompleterTask(ProtobufFetcher fetcher, String key, boolean enabled, String value, byte[] payload) {
        this.fetcher = fetcher;
        this.key = key;
        this.enabled = enabled;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final Object attachCompleter(androidx.concurrent.futures.b completer) {
        ProtobufFetcher protobufFetcher = this.fetcher;
        String key = this.key;
        boolean enabled = this.enabled;
        String value = this.value;
        byte[] payload = this.payload;
        // The runnable goes to execute and this method returns the empty string without waiting
        // for it. Each call creates a new runnable.
        protobufFetcher.executor.execute(new CompleterRunnable(protobufFetcher, key, completer, enabled, value, payload));
        return "";
    }
}
