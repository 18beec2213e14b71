package unnamed;

import android.os.Looper;

public abstract class MainThreadIds {
  public static final long mainThreadId;

  static {
    // Stays -1 when the main looper's thread can't be read.
    long id = -1;
    try {
      // Any exception in this chain is caught and leaves the default of -1.
      id = Looper.getMainLooper().getThread().getId();
    } catch (Exception unused) {
    }
    mainThreadId = id;
  }

  public static final long getMainThreadId() {
    return mainThreadId;
  }
}
