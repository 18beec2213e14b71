/*
 * A Runnable that, when run, tells the owner's current visibility listener it is destroyed; it
 * does nothing if no listener is set.
 */
package unnamed;

public final class PendingCallbackRunner implements Runnable {
  public final AudioPlayerHolder owner;

  public PendingCallbackRunner(AudioPlayerHolder audioPlayerHolder) {
    this.owner = audioPlayerHolder;
  }

  @Override
  public final void run() {
    // The field is read once into a local, so the null check and the call use the same listener.
    VisibilityListener visibilityListener = this.owner.visibilityListener;
    if (visibilityListener != null) {
      visibilityListener.onDestroy();
    }
  }
}
