package unnamed;

import android.os.Bundle;

/**
 * Implementation of {@link EventLogger} that does "nothing".
 *
 * <p>Used when Firebase Analytics is unavailable.
 */
public class NoFirebaseAnalyticsLogger implements EventLogger {

  @Override
  public void logEvent(String str, Bundle bundle) {
    CrashlyticsLogger.getLogger()
        .d("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
  }
}
