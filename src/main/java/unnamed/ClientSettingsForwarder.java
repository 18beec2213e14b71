/*
 * Hands one captured zzt settings object to each ClientSettingsListener passed to accept; any
 * other argument type fails with a ClassCastException.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

public final class ClientSettingsForwarder implements Callback7 {
    public final zzt settings;

    public ClientSettingsForwarder(zzt settings) {
        this.settings = settings;
    }

    @Override // unnamed.Callback7
    public final void accept(Object obj) {
        ((ClientSettingsListener) obj).onClientSettings(this.settings);
    }
}
