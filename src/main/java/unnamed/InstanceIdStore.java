/*
 * Process-wide holder of a token store backed by the com.google.android.gms.appid preferences
 * file. It is cached through a weak reference, so a new instance and store are built if the old
 * one has been collected. getInstance creates the store and attaches it under the class lock, and
 * getToken reads the store's head entry under the instance lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class InstanceIdStore {
    public static WeakReference cachedInstance;
    public final Executor executor;
    public OperationQueueStore tokenStore;

    public InstanceIdStore(SharedPreferences sharedPreferences, Executor executor) {
        this.executor = executor;
    }

    public static synchronized InstanceIdStore getInstance(Context context, Executor executor) {
        WeakReference weakReference = cachedInstance;
        InstanceIdStore instance;
        // A missing or cleared reference yields null, which leads to a fresh instance over the
        // same preferences file.
        if (weakReference != null) {
            instance = (InstanceIdStore) weakReference.get();
        } else {
            instance = null;
        }
        if (instance == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
            instance = new InstanceIdStore(sharedPreferences, executor);
            // tokenStore is assigned under the instance lock that getToken also takes, and before
            // the instance is published through cachedInstance.
            synchronized (instance) {
                instance.tokenStore = OperationQueueStore.create(sharedPreferences, executor);
            }
            cachedInstance = new WeakReference<>(instance);
        }
        return instance;
    }

    /**
     * Splits the head entry on '!' with limit -1, so trailing empty parts are kept. "a!b" gives
     * ("a", "b"), "a!" gives ("a", ""), and "a!b!c", an empty entry or a null entry gives null.
     */
    public final synchronized QueuedOperation getToken() {
        String peek = this.tokenStore.peek();
        Pattern pattern = QueuedOperation.PATTERN;
        if (!TextUtils.isEmpty(peek)) {
            String[] split = peek.split("!", -1);
            if (split.length != 2) {
                return null;
            }
            return new QueuedOperation(split[0], split[1]);
        }
        return null;
    }
}
