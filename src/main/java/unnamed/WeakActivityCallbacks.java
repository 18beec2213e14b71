/*
 * Lifecycle callbacks wrapper that holds the real callbacks only through a weak reference, so
 * registering it does not keep them alive. Each lifecycle method wraps its arguments in an action
 * object and goes through dispatchCallback. Once the real callbacks have been collected, the
 * wrapper unregisters itself from the application the first time any event arrives.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class WeakActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Holding this weakly lets the real callbacks be collected while this wrapper is still
     * registered with the application.
     */
    public final WeakReference callbacksRef;
    public final Application application;
    /**
     * Makes sure unregisterActivityLifecycleCallbacks is called at most once. Events can still
     * arrive after the reference has cleared.
     */
    public boolean unregistered = false;

    public WeakActivityCallbacks(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.callbacksRef = new WeakReference(callbacks);
        this.application = application;
    }

    /**
     * Exceptions from unregistering or from the action are caught and dropped. A failing callback
     * therefore never propagates into the application's lifecycle dispatch.
     */
    public final void dispatchCallback(ActivityCallbacks action) {
        try {
            Application.ActivityLifecycleCallbacks callback = (Application.ActivityLifecycleCallbacks) callbacksRef.get();
            if (callback == null) {
                // The wrapped callbacks were collected; stop listening once.
                if (!unregistered) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    unregistered = true;
                }
            } else {
                action.applyTo(callback);
            }
        } catch (Exception e) {}
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.dispatchCallback(new ActivityCreatedDispatcher(this, activity, bundle));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.dispatchCallback(new ActivityDestroyListener(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.dispatchCallback(new ActivityPausedAction(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.dispatchCallback(new ActivityResumedAction(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        this.dispatchCallback(new ActivitySaveStateCallback(this, activity, bundle));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.dispatchCallback(new ActivityStartedAction(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.dispatchCallback(new ActivityStopCallback(this, activity));
    }
}
