/*
 * Builds a ping URL on its own thread from a fixed endpoint plus caller-supplied query parameters,
 * then passes the URL string to AdPinger.zza.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Set;

public final class AdPingThread extends Thread {
    public final HashMap queryParams;

    public AdPingThread(AdIdClient client, HashMap params) {
        this.queryParams = params;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        // Each map key becomes one query parameter whose value is cast to String, so every value
        // in the map must be a String.
        for (String key : (Set<String>) this.queryParams.keySet()) {
            builder.appendQueryParameter(key, (String) this.queryParams.get(key));
        }
        AdPinger.zza(builder.build().toString());
    }
}
