/*
 * Immutable record that pairs a configuration key with a default value and a fallback value, plus
 * a flag marking the entry as optional.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbyi;

public final class ConfigEntry {
    public final String key;
    public final zzbyi defaultValue;
    public final zzbyi fallbackValue;
    public final boolean optional;

    public ConfigEntry(String key, zzbyi defaultValue, zzbyi fallbackValue, boolean optional) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
        this.optional = optional;
    }
}
