/*
 * Wraps an Android SharedPreferences file opened in private mode and implements the preference
 * store on top of it. Every write gets its editor from getEditor. Outside a batch, each put gets a
 * fresh editor and is committed at once. After beginCommit, every put goes onto the single editor
 * kept in a field, and nothing is written until syncCommit or syncCommitNow writes that editor and
 * ends the batch. Reads go straight to the SharedPreferences object, so they do not see puts still
 * waiting in a batch.
 */
package net.daum.android.tvpot.player.utils.shared;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TVPotPlayerSharedPreference implements SharedPreferenceListener {
	protected Context context;
	private SharedPreferences sharedPreferences;
	/**
	 * Editor shared by all writes during a batch. It is created once in the constructor and reused
	 * for every later batch.
	 */
	private SharedPreferences.Editor editor;
	/**
	 * True from beginCommit until syncCommit or syncCommitNow. The put methods check it to decide
	 * whether to write immediately, and getEditor checks it to pick the shared or a fresh editor.
	 */
	private boolean beginCommit = false;
	
	@SuppressLint("CommitPrefEdits")
	public TVPotPlayerSharedPreference(Context context, String preferenceName) {
		this.context = context;
		sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
	}
	
	/**
	 * Keys kept by the no-argument removeAllPreferences. The set is empty here, so nothing is kept
	 * unless a subclass overrides this.
	 */
	protected Set<String> getProtectedKeySet() {
		return new HashSet<String>();
	}
	
	@Override
	public boolean isCommitting() {
		return beginCommit;
	}
	
	@Override
	public void beginCommit() {
		beginCommit = true;
	}
	
	@Override
	public void syncCommit() {
		tryCommit(getEditor());
		beginCommit = false;
	}
	
	/**
	 * Writes the batch synchronously with commit and returns whether the values reached persistent
	 * storage, whereas syncCommit may apply them in the background and reports nothing.
	 */
	public boolean syncCommitNow() {
		boolean result = forceCommit(getEditor());
		beginCommit = false;
		return result;
	}
	
	@Override
	public void commitSharedPreference(String key, String value) {
		SharedPreferences.Editor editor = getEditor();
		editor.putString(key, value);
		// Outside a batch the value is written now; inside a batch it waits on the shared editor
		// for syncCommit.
		if (!beginCommit) tryCommit(editor);
	}

	@Override
	public String getString(String key, String defValue) {
		return sharedPreferences.getString(key, defValue);
	}

	@Override
	public void commitSharedPreference(String key, int value) {
		SharedPreferences.Editor editor = getEditor();
		editor.putInt(key, value);
		if (!beginCommit) tryCommit(editor);
	}

	@Override
	public int getInt(String key, int defValue) {
		return sharedPreferences.getInt(key, defValue);
	}

	@Override
	public void commitSharedPreference(String key, boolean value) {
		SharedPreferences.Editor editor = getEditor();
		editor.putBoolean(key, value);
		if (!beginCommit) tryCommit(editor);
	}
	
	@Override
	public boolean getBoolean(String key, boolean defValue) {
		return sharedPreferences.getBoolean(key, defValue);
	}

	@Override
	public void commitSharedPreference(String key, long value) {
		SharedPreferences.Editor editor = getEditor();
		editor.putLong(key, value);
		if (!beginCommit) tryCommit(editor);
	}

	@Override
	public long getLong(String key, long defValue) {
		return sharedPreferences.getLong(key, defValue);
	}
	
	@Override
	public void commitSharedPreference(String key, float value) {
		SharedPreferences.Editor editor = getEditor();
		editor.putFloat(key, value);
		if (!beginCommit) tryCommit(editor);
	}

	@Override
	public Float getFloat(String key, float defValue) {
		return sharedPreferences.getFloat(key, defValue);
	}
	
	public SharedPreferences getSharedPreferences() {
		return sharedPreferences;
	}
	
	private SharedPreferences.Editor getEditor() {
		return beginCommit ? editor : sharedPreferences.edit();
	}
	
	@Override
	public void removePreferences(String key) {
		SharedPreferences.Editor editor = getEditor();
		editor.remove(key);
		// Unlike the puts, this commits even inside a batch, which also writes any puts already
		// queued on the shared editor.
		tryCommit(editor);
	}
	
	@Override
	public void removeAllPreferences() {
		removeAllPreferences(getProtectedKeySet());
	}
	
	@Override
	public void removeAllPreferences(Set<String> protectedKeySet) {
    	// All removals go on one editor and are committed together. For example, stored keys {a,
    	// b, c} with protected set {b} remove a and c and keep b.
    	Map<String, ?> keyMap = sharedPreferences.getAll();
    	Iterator<String> iter = keyMap.keySet().iterator();
    	SharedPreferences.Editor editor = getEditor();
    	while (iter.hasNext()) {
    		String key = iter.next();
    		if (!protectedKeySet.contains(key)) {
    			editor.remove(key);
    		}
    	}
    	tryCommit(editor);
	}
	
	@Override
	public Map<String, ?> getAll() {
		return sharedPreferences.getAll();
	}
	
	
	@SuppressLint("NewApi")
	private void tryCommit(SharedPreferences.Editor editor) {
	    // apply writes asynchronously and exists only from API 9; older devices use the blocking
	    // commit, whose result is discarded here.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
	        editor.apply();
	    } else {
	        editor.commit();
	    }
	}
	
	private boolean forceCommit(SharedPreferences.Editor editor) {
		return editor.commit();
	}
	
	@Override
	public boolean contains(String key) {
		return sharedPreferences.contains(key);
	}
}
