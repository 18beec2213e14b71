package com.kakao.tv.player.utils.shared;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * @class   KakaoTVSharedPreference
 */
public class KakaoTVSharedPreference implements SharedPreferenceListener {

    /* Field */
    private SharedPreferences sharedPreferences;
    /**
     * Editor shared by all writes made between beginCommit and syncCommit, so a batch lands in one
     * apply; outside a batch each write takes a fresh editor.
     */
    private Editor editor;
    private boolean beginCommit = false;

    /* Constructor */
    protected Context context;
    /**
     * The editor is held open on purpose and applied later by syncCommit or syncCommitNow, which
     * the lint check cannot see.
     */
    @SuppressLint("CommitPrefEdits")
	public KakaoTVSharedPreference(Context context, String name) {
        this.context = context;
        this.sharedPreferences = this.context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
    }


    /**
     * This value can prevent from removing saved preferences when call {@code removeAllPreferences } method
     * @return protectedKeySet
     */
    protected Set<String> getProtectedKeySet() {
        // Empty by default, so removeAllPreferences() clears every key; subclasses return the keys
        // that must survive.
        return new HashSet<>();
    }

    /**
     * return status of commit
     */
    @Override
    public boolean isCommitting() {
        return beginCommit;
    }

    /**
     * Commit is able
     */
    @Override
    public void beginCommit() {
        // Until syncCommit or syncCommitNow runs, commitSharedPreference calls only stage values
        // and nothing reaches the file, so every beginCommit needs a matching sync.
        beginCommit = true;
    }

    /**
     * Commit Sync
     */
    @Override
    public void syncCommit() {
        // On API 9 and up this is an asynchronous apply, so the write may not be on disk when this
        // returns.
        tryCommit(getEditor());
        beginCommit = false;
    }

    /**
     * Commit Sync (Force Commit)
     */
    public boolean syncCommitNow() {
        // Blocks until the write finishes and returns its result, for callers that need it
        // persisted before going on.
        boolean result = forceCommit(getEditor());
        beginCommit = false;
        return result;
    }

    /**
     * Set String to Preferences
     */
    @Override
    public void commitSharedPreference(String key, String value) {
        Editor editor = getEditor(); // getEditor
        editor.putString(key, value);
        // Inside a batch the value stays staged in the shared editor; readers through getString
        // and the like still see the old value until the batch is synced.
        if (!(beginCommit)) {
            tryCommit(editor); // tryCommit
        }
    }

    /**
     * Get String from preferences
     */
    @Override
    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * Set int to Preferences
     */
    @Override
    public void commitSharedPreference(String key, int value) {
        Editor editor = getEditor(); // getEditor
        editor.putInt(key, value);
        if (!(beginCommit)) {
            tryCommit(editor); // tryCommit
        }
    }

    /**
     * Get int from preferences
     */
    @Override
    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    /**
     * Set boolean to Preferences
     */
    @Override
    public void commitSharedPreference(String key, boolean value) {
        Editor editor = getEditor(); // getEditor
        editor.putBoolean(key, value);
        if (!(beginCommit)) {
            tryCommit(editor); // tryCommit
        }
    }

    /**
     * Get boolean from preferences
     */
    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Set long to Preferences
     */
    @Override
    public void commitSharedPreference(String key, long value) {
        Editor editor = getEditor(); // getEditor
        editor.putLong(key, value);
        if (!(beginCommit)) {
            tryCommit(editor); // tryCommit
        }
    }

    /**
     * Get Long from preferences
     */
    @Override
    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    /**
     * Set float to Preferences
     */
    @Override
    public void commitSharedPreference(String key, float value) {
        Editor editor = getEditor(); // getEditor
        editor.putFloat(key, value);
        if (!(beginCommit)) {
            tryCommit(editor); // tryCommit
        }
    }

    /**
     * Get float from preferences
     */
    @Override
    public Float getFloat(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    /**
     * Get SharedPreference (you had better to use method instead of this method)
     */
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }


    /**
     * Get preference's editor
     */
    private Editor getEditor() {
        if (beginCommit) {
            return editor;
        }
        return sharedPreferences.edit();
    }

    /**
     * Remove a specific key
     */
    @Override
    public void removePreferences(String key) {
        Editor editor = getEditor();
        editor.remove(key);
        // Applied at once even inside a batch, and since the batch editor is used then, this also
        // flushes every value staged so far.
        tryCommit(editor);
    }

    /**
     * Remove all
     */
    @Override
    public void removeAllPreferences() {
        removeAllPreferences(getProtectedKeySet());
    }

    /**
     * Remove all except the properties of a specific key
     */
    @Override
    public void removeAllPreferences(Set<String> protectedKeys) {
        // Keys come from a snapshot taken now; values staged but not yet applied in an open batch
        // are not in it and are not removed.
        Iterator<String> preferenceKeys = sharedPreferences.getAll().keySet().iterator();
        Editor editor = getEditor();
        while (preferenceKeys.hasNext()) {
            String key = preferenceKeys.next();
            // A null set throws here unless the store is empty.
            if(!protectedKeys.contains(key)) {
                editor.remove(key);
            }
        }
        // Like removePreferences, this applies immediately and flushes any open batch along with
        // the removals.
        tryCommit(editor);
    }

    /**
     * getAll
     */
    @Override
    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }

    /**
     * try commit on both ICS and Ginger breads.
     */
    private void tryCommit(Editor editor) {
        // apply() exists only from API 9; earlier devices fall back to the blocking commit().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        }
        else {
            editor.commit();
        }
    }

    /**
     * Force commit
     */
    private boolean forceCommit(Editor editor) {
        return editor.commit();
    }

    @Override
    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }
}
