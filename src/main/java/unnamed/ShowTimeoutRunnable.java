/*
 * Timeout task for an ad show call. When it runs, it logs the timeout, reports an error to its
 * owner and marks the owner finished.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdol;

public final class ShowTimeoutRunnable implements Runnable {
  public final AdLoadTimeoutListener owner;

  public ShowTimeoutRunnable(AdLoadTimeoutListener adLoadTimeoutListener) {
    this.owner = adLoadTimeoutListener;
  }

  @Override
  public final void run() {
    AdLoadTimeoutListener adLoadTimeoutListener = this.owner;
    // Holding the owner's lock makes the error report and the finished flag a single step.
    synchronized(adLoadTimeoutListener) {
      int i = LogTags.level;
      Logger5.log("Timeout waiting for show call succeed to be called.");
      adLoadTimeoutListener.reportError(new zzdol("Timeout for show call succeed."));
      adLoadTimeoutListener.finished = true;
    }
  }
}
