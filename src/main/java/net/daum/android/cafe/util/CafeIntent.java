/*
 * Wraps an Intent so extras are added only when they carry a value.
 */
package net.daum.android.cafe.util;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public class CafeIntent {

    private final Intent intent;

    public CafeIntent(Intent intent) {
        this.intent = intent;
    }

    public <T> CafeIntent(Context context, Class<T> cls) {
        // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target activity in the task
        // is brought forward with the activities above it closed, and it receives the intent
        // instead of a new instance being created.
        intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    public Intent getIntent() {
        return intent;
    }

    public void putExtraIfNotEmpty(String key, String value) {
        if (CafeStringUtil.isEmpty(value)) return;
        intent.putExtra(key, value);
    }

    public void putExtraIfNotNull(String key, Serializable value) {
        if (value == null) return;
        intent.putExtra(key, value);
    }

    public void putExtra(String key, int value) {
        intent.putExtra(key, value);
    }
}
