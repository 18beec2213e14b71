/*
 * Refreshes a preference store's cached value whenever shared preferences change.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * The key to re-read, fixed at construction.
     */
    public final String key;
    public final PreferenceStore owner;

    public PreferenceChangeListener(PreferenceStore preferenceStore, String str) {
        this.owner = preferenceStore;
        this.key = str;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        PreferenceStore preferenceStore = this.owner;
        Context context = preferenceStore.context;
        // The changed key passed in is ignored. Any change re-reads this listener's own key
        // through the store's context.
        preferenceStore.value.set(PreferenceReader.read(context, this.key));
    }
}
