/*
 * Wraps an Intent and adds extras only when they carry a value, so a key with no value is left
 * absent rather than stored empty or null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public class IntentBuilder {
	public final Intent intent;

	public IntentBuilder(Intent intent) {
		this.intent = intent;
	}

	public <T> IntentBuilder(Context packageContext, Class<T> c) {
		this.intent = new Intent(packageContext, c);
		// Only this constructor adds flags; CLEAR_TOP with SINGLE_TOP finishes activities above an
		// existing target instance and hands it the intent, rather than starting another copy.
		this.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
			| Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}

	public Intent getIntent() {
		return this.intent;
	}

	public void putExtra(String key, int value) {
		this.intent.putExtra(key, value);
	}

	public void putExtraIfNotEmpty(String key, String value) {
		// Values that CafeTextUtils.isEmpty rejects are skipped and the key is left unset.
		if (CafeTextUtils.isEmpty(value)) {
			return;
		}
		this.intent.putExtra(key, value);
	}

	public void putExtraIfNotNull(String key, Serializable value) {
		if (value == null) {
			return;
		}
		this.intent.putExtra(key, value);
	}
}
