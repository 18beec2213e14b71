/*
 * Tracks whether this app's process is in the foreground, combining Activity lifecycle callbacks
 * with ActivityManager's importance for this process. register attaches the callbacks to the
 * Application, start marks observing and takes a first reading, and stop ends notification and
 * drops the listener. The foreground field keeps updating whether or not observing is set; only
 * the onForegroundChanged hook and the listener depend on it.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class ForegroundObserver implements Application.ActivityLifecycleCallbacks {
    /**
     * Called together with onForegroundChanged on each change while observing; start does not
     * notify it.
     */
    public TimestampObserver listener;
    public boolean observing;
    public boolean foreground = false;

    /**
     * Empty subclass hook, called by start and on each change while observing.
     */
    public void onForegroundChanged(boolean state) {
    }

    public void setListener(TimestampObserver listener) {
        this.listener = listener;
    }

    public void register(Context context) {
        // A Context that is not an Application is silently ignored and no callbacks ever arrive,
        // so the application context has to be passed.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    public ActivityManager.RunningAppProcessInfo getProcessInfo() {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills the info with the state of the calling process.
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        return runningAppProcessInfo;
    }

    /**
     * Subclasses can override this to force a foreground reading; the base class never does.
     */
    public boolean shouldTreatAsForeground() {
        return false;
    }

    public boolean isForeground() {
        return this.foreground;
    }

    public void start() {
        this.observing = true;
        // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. The hook receives this
        // first reading even when it is background, but the listener does not.
        this.foreground = getProcessInfo().importance == 100 || shouldTreatAsForeground();
        onForegroundChanged(this.foreground);
    }

    public void stop() {
        // The lifecycle callbacks stay registered, so the foreground field keeps tracking changes
        // after stop.
        this.observing = false;
        this.listener = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        // Any started activity means foreground, so only a change from false to true is acted on;
        // starting a second activity changes nothing.
        if (!this.foreground) {
            this.foreground = true;
            if (this.observing) {
                onForegroundChanged(true);
                TimestampObserver timestampObserver = this.listener;
                if (timestampObserver != null) {
                    timestampObserver.onForegroundChanged(true);
                }
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        // One stopped activity does not prove the app has left the foreground, so the process
        // importance is read again, and a change is reported only when the new reading differs.
        boolean foregroundAfterStop = getProcessInfo().importance == 100 || shouldTreatAsForeground();
        if (this.foreground != foregroundAfterStop) {
            this.foreground = foregroundAfterStop;
            if (this.observing) {
                onForegroundChanged(foregroundAfterStop);
                TimestampObserver timestampObserver = this.listener;
                if (timestampObserver != null) {
                    timestampObserver.onForegroundChanged(foregroundAfterStop);
                }
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }
}
