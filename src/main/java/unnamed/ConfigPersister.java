/*
 * Persists a JSON configuration into shared preferences when applied as a ValueFunction. The JSON
 * is written through ConfigManager into the main preferences and saved either synchronously or
 * asynchronously depending on flags. Its "adapter:" entries may then be mirrored into a second
 * preferences file, and finally a timestamp is recorded. The method returns null in every case,
 * and when the main preferences are unavailable nothing is written at all.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigPersister implements ValueFunction {
    public final ConfigContext config;

    public ConfigPersister(ConfigContext configContext) {
        this.config = configContext;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast assumes the input is a JSONObject; any other type throws ClassCastException.
        JSONObject json = (JSONObject) obj;
        AdSetting adSetting = AdSettings.zza;
        ConfigManager.zza();
        ConfigContext config = this.config;
        Context context = config.context;
        SharedPreferences sharedPreferences = PrefsProvider.zzb(context);
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Objects.requireNonNull(ConfigManager.zzb());
            int configSource = ConstantsHolder2.zza;
            ConfigManager.zzb().zzd(edit, 1, json);
            // Parsed as (!zzo && !zzp) || isPackageSide(): commit blocks until the write finishes,
            // otherwise apply writes in the background. For example, zzo false, zzp true and not
            // package side selects apply.
            if (!((Boolean) FlagDefinitions.zzo.zze()).booleanValue() && !((Boolean) FlagDefinitions.zzp.zze()).booleanValue() || PackageChecks.isPackageSide()) {
                ConfigManager.zza();
                edit.commit();
            } else {
                ConfigManager.zza();
                edit.apply();
            }
            // The mirror is skipped when the running package is com.google.android.gms.
            if (((Boolean) FlagDefinitions.zze.zze()).booleanValue() && !TextUtils.equals(context.getPackageName(), "com.google.android.gms")) {
                ConfigManager.zza();
                SharedPreferences adapterPreferences = PrefsProvider.zza(context);
                if (adapterPreferences != null) {
                    SharedPreferences.Editor adapterEditor = adapterPreferences.edit();
                    ConfigManager.zzb();
                    // Only the "adapter:" entries are copied into the flag configuration
                    JSONObject adapterConfig = new JSONObject();
                    Iterator<String> keyIterator = json.keys();
                    while (keyIterator.hasNext()) {
                        String key = keyIterator.next();
                        if (key.startsWith("adapter:")) {
                            try {
                                // A key whose value cannot be read is dropped silently, and the
                                // remaining keys are still copied.
                                adapterConfig.put(key, json.get(key));
                            } catch (JSONException unused) {
                            }
                        }
                    }
                    adapterEditor.putString("flag_configuration", adapterConfig.toString());
                    adapterEditor.apply();
                }
            }
            SharedPreferences jsPreferences = config.preferences;
            if (jsPreferences != null) {
                jsPreferences.edit().putLong("js_last_update", ((TimeSource) ServiceLocator.getConfigProvider()).currentTimeMillis()).apply();
            }
        }
        return null;
    }
}
