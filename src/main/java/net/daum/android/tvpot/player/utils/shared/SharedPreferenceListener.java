/*
 * Defines a key-value preference store that writes string, int, boolean, long and float values,
 * reads them back with caller-supplied defaults, and removes keys. Writes can be grouped by
 * calling beginCommit, making the puts, then calling syncCommit. The nested factory returns the
 * SharedPreferences-backed implementation for a given preference name.
 */
package net.daum.android.tvpot.player.utils.shared;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public interface SharedPreferenceListener {
	public void commitSharedPreference(String key, String value);
	public void commitSharedPreference(String key, int value);
	public void commitSharedPreference(String key, boolean value);
	public void commitSharedPreference(String key, long value);
	public void commitSharedPreference(String key, float value);
	public boolean contains(String key);
	public String getString(String key, String defValue);
	public int getInt(String key, int defValue);
	public long getLong(String key, long defValue);
	public Float getFloat(String key, float defValue);
	public boolean getBoolean(String key, boolean defValue);
	public void removePreferences(String key);
	public void removeAllPreferences(Set<String> protectedKeySet);
	public void removeAllPreferences();
	public void beginCommit();
	public void syncCommit();
	public Map<String, ?> getAll();
	public boolean isCommitting();

	static class PreferenceFactory {
		/**
		 * Each call builds a new store object, but stores opened with the same name read and write
		 * the same underlying preference file.
		 */
		public static SharedPreferenceListener getPreference(Context context, String prefName) {
			return new TVPotPlayerSharedPreference(context, prefName);
		}
	}
}
