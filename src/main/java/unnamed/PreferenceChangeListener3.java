/*
 * On any preference change, rereads the whole named preference set and stores it in the holder's
 * value, so the holder reflects a fresh full read rather than just the changed key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceChangeListener3
implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ConfigHolder holder;
    public final Context context;
    public final String prefsName;

    public PreferenceChangeListener3(ConfigHolder configHolder, Context context, String string) {
        this.holder = configHolder;
        this.context = context;
        this.prefsName = string;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String string) {
        // The changed key and the passed preferences are ignored; every change triggers a full
        // reread through the stored context and name.
        this.holder.value.set(PreferencesHelper.readPreferences(this.context, this.prefsName));
    }
}
