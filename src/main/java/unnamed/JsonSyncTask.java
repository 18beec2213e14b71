/*
 * Background task that stores a JSON object in a source only when it differs from the source's
 * stored JSON. doInBackground returns null when xop.zzg holds for the new and stored objects.
 * Otherwise it saves the new JSON and returns its text. onPostExecute hands that text to a. For
 * non-empty text, a passes it with field e to every registry entry whose zzh is in the key set c,
 * then runs the base a.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

public final class JsonSyncTask extends kpp {
    public JsonSyncTask(fpp source, HashSet keys, JSONObject json, long timestamp) {
        super(source, keys, json, timestamp);
    }

    @Override
    public final void a(String str) {
        if (!TextUtils.isEmpty(str)) {
            xnp registry = xnp.zza();
            // The registry may be absent, in which case no entry is notified.
            if (registry != null) {
                for (gnp entry : (Collection<gnp>) registry.zze()) {
                    if (this.c.contains(entry.zzh())) {
                        entry.zzg().zzh(str, this.e);
                    }
                }
            }
        }
        // The base a runs even for a null or empty result.
        super.a(str);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        fpp source = this.b;
        JSONObject stored = source.zzd();
        JSONObject json = this.d;
        if (xop.zzg(json, stored)) {
            return null;
        }
        source.zze(json);
        return json.toString();
    }

    @Override
    public final void onPostExecute(Object result) {
        a((String) result);
    }
}
