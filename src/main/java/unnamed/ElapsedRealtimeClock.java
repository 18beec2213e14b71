package unnamed;

import android.os.SystemClock;

/**
 * Uses {@link SystemClock#elapsedRealtime()} to implement a {@link TimeSource}.
 */
public class ElapsedRealtimeClock implements TimeSource {
  @Override
  public long getTime() {
    return SystemClock.elapsedRealtime();
  }
}
