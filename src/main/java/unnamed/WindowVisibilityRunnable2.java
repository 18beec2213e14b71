/*
 * Delivers the stored visibility to the owner's listener. The listener is read only when run
 * executes, so a listener set after construction still gets the value, and a null listener skips
 * the call.
 */
package unnamed;

public final class WindowVisibilityRunnable2 implements Runnable {
  public final VisibilityHost owner;

  public final int visibility;

  public WindowVisibilityRunnable2(VisibilityHost owner, int visibility) {
    this.owner = owner;
    this.visibility = visibility;
  }

  @Override
  public final void run() {
    VisibilityListener listener = this.owner.visibilityListener;
    if (listener != null) {
      listener.onWindowVisibilityChanged(this.visibility);
    }

  }
}
