/*
 * Re-declares the inherited onEvent callback, which takes two strings, a Bundle and a long.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventListener extends MeasurementEventListener {
  @Override // unnamed.MeasurementEventListener
  void onEvent(String str, String str2, Bundle bundle, long j);
}
