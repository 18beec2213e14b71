/*
 * When run, passes the holder's current value to its callback, or does nothing if the reference
 * returns null.
 */
package unnamed;

public final class CallbackRunnable2 implements Runnable {
  public final CallbackHolder holder;

  public CallbackRunnable2(CallbackHolder holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    CallbackHolder holder = this.holder;
    ProgressCallback progressCallback = (ProgressCallback) holder.callbackRef.get();
    if (progressCallback != null) {
      int value = holder.valueSource.getValue();
      ((ProgressListener) progressCallback).onProgress(value);
    }
  }
}
