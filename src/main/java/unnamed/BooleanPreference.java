/*
 * Boolean preference entry that reads its value under its key from SharedPreferences or a Bundle,
 * and writes it to SharedPreferences. When the key is absent, reads fall back to the entry's
 * default.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

public final class BooleanPreference extends PreferenceSpec.Entry {

    public BooleanPreference(String key, boolean defaultValue, int keyResId, int summaryResId) {
        super(key, defaultValue, keyResId, summaryResId);
        key.getClass();
    }

    @Override
    public Boolean getValue(SharedPreferences $this$getValue) {
        $this$getValue.getClass();
        // The default is stored as an Object in the base class and unboxed here, so a non-Boolean
        // default throws ClassCastException.
        return $this$getValue.getBoolean(this.getKey(), ((Boolean)this.getDefaultValue()).booleanValue());
    }

    @Override
    public void setValue(SharedPreferences $this$setValue, Object value) {
        // The value must be a Boolean; null throws NullPointerException when unboxed.
        writeValue($this$setValue, ((Boolean) value).booleanValue());
    }

    public void writeValue(SharedPreferences $this$setValue, boolean value) {
        $this$setValue.getClass();
        // apply() saves asynchronously, so the write may not be on disk yet when this returns.
        $this$setValue.edit().putBoolean(this.getKey(), value).apply();
    }

    @Override
    public Boolean getValue(Bundle $this$getValue) {
        $this$getValue.getClass();
        return $this$getValue.getBoolean(this.getKey(), ((Boolean)this.getDefaultValue()).booleanValue());
    }

    @Override
    public Boolean restoreValue(Bundle $this$setValue) {
        $this$setValue.getClass();
        return $this$setValue.getBoolean(this.getKey(), ((Boolean)this.getDefaultValue()).booleanValue());
    }
}
