package unnamed;

import android.os.Looper;

/**
 * Task that quits the looper of the thread it runs on.
 */
public final class QuitLooperTask implements Runnable {

  @Override
  public final void run() {
    // Must run on a thread that has a looper, or myLooper returns null.
    Looper.myLooper().quit();
  }
}
