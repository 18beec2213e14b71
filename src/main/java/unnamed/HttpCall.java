/*
 * Contract for a single HTTP call built on OkHttp types. It runs synchronously through execute or
 * asynchronously through enqueue, and clone gives a fresh copy.
 */
package unnamed;

public interface HttpCall extends Cloneable {
  void cancel();

  HttpCall clone();

  void enqueue(ResponseCallback callback);

  okhttp3.Response execute();

  boolean isCanceled();

  boolean isExecuted();

  okhttp3.Request request();

  CallTimeout timeout();
}
