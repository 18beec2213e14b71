/*
 * Turns a keyed JSON object into a ClientWrapper that holds the ResultPair's parse result, a new
 * AdClient and the same key; parse failures propagate as zzfmd.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfmd;

import org.json.JSONObject;

public final class JsonResponseConverter implements ResponseConverter {
    public final ResultPair delegate;

    public JsonResponseConverter(ResultPair resultPair) {
        this.delegate = resultPair;
    }

    @Override
    public final ClientWrapper convert(String key, JSONObject json) throws zzfmd {
        return new ClientWrapper(this.delegate.parse(key, json), new AdClient(), key);
    }
}
