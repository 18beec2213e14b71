/*
 * Stores one zzt settings object and, each time accept runs, hands it to the target, which must be
 * an EventPayload or the cast fails.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

public final class AdSettingsApplier implements Consumer3 {

    public final zzt settings;

    public AdSettingsApplier(zzt settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object target) {
        ((EventPayload) target).setSettings(this.settings);
    }
}
