/*
 * Tracks an enabled flag for one ad unit and reports each change to the state manager from
 * ServiceLocator. State-change callbacks pass the snapshot's active value into setEnabled.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class ConsentState implements StateChangeListener {
    public final Context appContext;
    public final String adUnitId;
    public boolean enabled;
    public final Object lock;

    public ConsentState(Context context, String adUnitId) {
        // Prefers the application context, so the object does not keep a shorter-lived context; it
        // falls back to the given context when there is none.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.adUnitId = adUnitId;
        this.enabled = false;
        this.lock = new Object();
    }

    public final void setEnabled(boolean enabled) {
        AdUnitStateManager stateManager = ServiceLocator.getAnimationHelper();
        // When the manager does not support this context, the call does nothing and the flag keeps
        // its value.
        if (stateManager.isSupported(this.appContext)) {
            synchronized (this.lock) {
                // Only a real change reaches the manager, so repeating the same value is not
                // reported twice.
                if (this.enabled != enabled) {
                    this.enabled = enabled;
                    // The flag is still updated for an empty or null ad unit id, but the manager
                    // is not told.
                    if (TextUtils.isEmpty(this.adUnitId)) {
                        return;
                    }
                    if (this.enabled) {
                        ServiceLocator.getAnimationHelper().markEnabled(this.appContext, this.adUnitId);
                    } else {
                        ServiceLocator.getAnimationHelper().markDisabled(this.appContext, this.adUnitId);
                    }
                }
            }
        }
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public final void onStateChanged(StateSnapshot snapshot) {
        setEnabled(snapshot.active);
    }
}
