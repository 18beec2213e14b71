/*
 * Read-only view over a Bundle of install referrer values, with each getter reading one fixed key.
 */
package unnamed;

import android.os.Bundle;

public class InstallReferrerParams {
     public final Bundle bundle;

     public InstallReferrerParams(Bundle bundle) {
          this.bundle = bundle;
     }

     public long getReferrerClickTimestampSeconds() {
          // Bundle.getLong returns 0 for an absent key, so 0 also means missing.
          return bundle.getLong("referrer_click_timestamp_seconds");
     }

     public long getInstallBeginTimestampSeconds() {
          return bundle.getLong("install_begin_timestamp_seconds");
     }

     public String getInstallReferrer() {
          // Null when the key is absent.
          return bundle.getString("install_referrer");
     }

     public boolean getGooglePlayInstantParam() {
          // False when the key is absent.
          return bundle.getBoolean("google_play_instant");
     }
}
