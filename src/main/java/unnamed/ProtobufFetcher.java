/*
 * Fetcher that turns each request into a FutureCompleterTask and returns its future. The task gets
 * this fetcher, so it also receives the executor, name and timeout.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ProtobufFetcher implements Fetcher {
    public final ExecutorService executor;
    public final String name;
    public final long timeoutMillis;

    public ProtobufFetcher(ExecutorService executorService, String name, long timeoutMillis) {
        this.executor = executorService;
        this.name = name;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // unnamed.Fetcher
    public final ResultFuture get(String url) {
        // GET sends an empty body, a false post flag and no content type.
        byte[] bArr = new byte[0];
        return Futures.getFuture(new FutureCompleterTask(this, url, false, null, bArr));
    }

    @Override // unnamed.Fetcher
    public final ResultFuture post(String url, byte[] body, String contentType) {
        // POST always uses the content type application/x-protobuf.
        return Futures.getFuture(new FutureCompleterTask(this, url, true, "application/x-protobuf", body));
    }
}
