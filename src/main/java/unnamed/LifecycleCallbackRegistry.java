/*
 * Keeps lifecycle callbacks under string tags and forwards create and save-state events to each of
 * them. Each callback's saved state lives in its own sub-bundle under its tag.
 * dispatchSaveInstanceState writes those sub-bundles, and dispatchCreate reads them back. After
 * dispatchCreate has run, addCallback also schedules the new callback's start on the main looper.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;

public final class LifecycleCallbackRegistry {
    /**
     * Declared as Object, but every method casts it to a Map. Only the no-argument constructor
     * stores a map here.
     */
    public final Object callbacks;
    public int state;
    /**
     * dispatchCreate stores its bundle here, and the second constructor stores a cache here.
     */
    public Object lock;

    public LifecycleCallbackRegistry() {
        this.callbacks = Collections.synchronizedMap(new AnimatorSet2());
        this.state = 0;
    }

    public LifecycleCallbackRegistry(RegistryOptions options) {
        this.lock = CacheFactory.threadSafe(150, new RegistryCacheCallback(this));
        this.callbacks = options;
    }

    public void addCallback(String str, TaggedLifecycleCallback lifecycleCallback) {
        // A duplicate tag is logged and dropped, so the first callback registered under a tag is
        // kept.
        if (((Map) this.callbacks).containsKey(str)) {
            // 59 is the length of the two fixed message parts, so the builder is sized exactly. A
            // null tag counts as "null", which is 4 characters.
            int length = String.valueOf(str).length();
            Logger3.error(ComposeHelpers.appendThree(new StringBuilder(length + 59), "LifecycleCallback with tag ", str, " already added to this fragment."));
            return;
        }
        ((Map) this.callbacks).put(str, lifecycleCallback);
        // callbacks added after creation are started on the main thread
        if (this.state > 0) {
            new MainThreadHandler(Looper.getMainLooper()).post(new CallbackCreateRunnable(this, lifecycleCallback, str));
        }
    }

    public void dispatchCreate(Bundle bundle) {
        // state is set before the loop, so a callback added after this point gets its start posted
        // to the main looper instead of being missed.
        this.state = 1;
        this.lock = bundle;
        for (Map.Entry<String, TaggedLifecycleCallback> entry : ((Map<String, TaggedLifecycleCallback>) this.callbacks).entrySet()) {
            // With a null bundle every callback gets null. Otherwise each gets the sub-bundle
            // stored under its own tag, or null if none was saved.
            entry.getValue().onCreate(bundle != null ? bundle.getBundle(entry.getKey()) : null);
        }
    }

    public void dispatchSaveInstanceState(Bundle bundle) {
        // A null bundle skips the loop entirely, so no callback's onSaveInstanceState is called.
        if (bundle != null) {
            for (Map.Entry<String, TaggedLifecycleCallback> entry : ((Map<String, TaggedLifecycleCallback>) this.callbacks).entrySet()) {
                // Each callback writes into its own fresh bundle, so two callbacks using the same
                // key cannot overwrite each other.
                Bundle bundle2 = new Bundle();
                entry.getValue().onSaveInstanceState(bundle2);
                bundle.putBundle(entry.getKey(), bundle2);
            }
        }
    }
}
