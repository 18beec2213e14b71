/*
 * Captures an owner, a request and a callback so the owner's saver can handle the request when
 * some thread runs this Runnable.
 */
package unnamed;

public final class DispatchRunnable6 implements Runnable {
  public final ClientHolder owner;
  public final MediaFormat2 request;
  public final RequestCallback callback;

  public DispatchRunnable6(ClientHolder owner, MediaFormat2 request, RequestCallback callback) {
    this.owner = owner;
    this.request = request;
    this.callback = callback;
  }

  /**
   * run requires owner.saver to be an ArticleSaver, otherwise the cast throws a
   * ClassCastException.
   */
  @Override
  public final void run() {
    String name = ByteUtil.NAME;
    ((ArticleSaver) owner.saver).handle(request, callback);
  }
}
