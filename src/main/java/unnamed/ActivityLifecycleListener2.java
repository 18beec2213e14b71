/*
 * Receives create, start, resume, destroy and save-state callbacks for a zzdd object; create and
 * save also carry a Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdd;

public interface ActivityLifecycleListener2 {
   void onCreate(zzdd activity, Bundle savedInstanceState);

   void onStart(zzdd activity);

   void onResume(zzdd activity);

   void onDestroy(zzdd activity);

   void onSaveInstanceState(zzdd activity, Bundle outState);
}
