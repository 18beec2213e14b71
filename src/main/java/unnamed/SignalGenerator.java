/*
 * Produces signal strings from a context and a string. Some variants also take a view and an
 * activity, and one takes an extra string as well. It also records touch events, which may throw
 * zzgaa.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzgaa;

public interface SignalGenerator {
  String generateSignal(Context context, String str);

  String generateSignalWithView(Context context, String str, View view, Activity activity);

  String generateSignalWithViewAndKey(Context context, String str, String str2, View view, Activity activity);

  void recordTouchEvent(String str, MotionEvent motionEvent) throws zzgaa;
}
