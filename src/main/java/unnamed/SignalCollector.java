/*
 * Contract for a collector that starts, records touch MotionEvents, and returns signals and touch
 * signals as JSONObject.
 */
package unnamed;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface SignalCollector {
   void start();

   void recordTouch(MotionEvent event);

   JSONObject getSignals();

   JSONObject getTouchSignals();
}
