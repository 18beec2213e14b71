/*
 * Applies a key-value pair to a crash-reporting handler when run. Kind 0 sets a Crashlytics custom
 * key; on IllegalArgumentException it logs and ignores the error unless the app is debuggable, in
 * which case it rethrows. Every other kind calls the handler's setKeyValue instead.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

public final class CustomKeyTask implements Runnable {
    public final int kind;
    public final TaskTarget owner;
    public final String key;
    public final String value;

    public CustomKeyTask(TaskTarget owner, String key, String value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String value = this.value;
        String key = this.key;
        TaskTarget owner = this.owner;
        switch (kind) {
            case 0: {
                CrashlyticsHandler handler = owner.handler;
                // getClass throws NullPointerException here if the owner has no handler.
                handler.getClass();
                try {
                    handler.crashlytics.setCustomKey(key, value);
                } catch (IllegalArgumentException e) {
                    Context context = handler.context;
                    // A null context counts as not debuggable, so the error is only logged.
                    if (context == null || !CommonUtils.isAppDebuggable(context)) {
                        CrashlyticsLogger.getLogger().e("Attempting to set custom attribute with null key, ignoring.");
                    } else {
                        throw e;
                    }
                }
            } break;
            default: owner.handler.setKeyValue(key, value); break;
        }
    }
}
