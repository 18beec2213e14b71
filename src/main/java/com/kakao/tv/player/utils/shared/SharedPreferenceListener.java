/*
 * Defines the contract for a named key-value preference store: typed reads with defaults, typed
 * writes, removal and a batching switch. After beginCommit, writes collect on one shared editor
 * until syncCommit flushes them; otherwise each write is applied on its own. PreferenceFactory is
 * the way to obtain an instance.
 */
package com.kakao.tv.player.utils.shared;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public interface SharedPreferenceListener {

    /* getter & setter */
    boolean isCommitting();


    /* commit control */
    void beginCommit();
    void syncCommit();


    /* commitSharedPreference */
    void commitSharedPreference(String key, String value);
    String getString(String key, String defaultValue);

    void commitSharedPreference(String key, int value);
    int getInt(String key, int defaultValue);

    void commitSharedPreference(String key, boolean value);
    boolean getBoolean(String key, boolean defaultValue);

    void commitSharedPreference(String key, long value);
    long getLong(String key, long defaultValue);

    void commitSharedPreference(String key, float value);
    Float getFloat(String key, float defaultValue);

    boolean contains(String key);

    /* removePreferences */
    void removePreferences(String key);
    void removeAllPreferences();
    void removeAllPreferences(Set<String> values);

    /**
     * getAll
     */
    Map<String, ?> getAll();

    /**
     * @class  PreferenceFactory
     * @brief  getPreferenceFactory
     */
    public static class PreferenceFactory {
        /**
         * Each call builds a new KakaoTVSharedPreference, so batching state set with beginCommit
         * is never shared between two instances of the same name.
         */
        public static SharedPreferenceListener getPreference(Context context, String preferenceName) {
            return new KakaoTVSharedPreference(context, preferenceName);
        }
    }



}
