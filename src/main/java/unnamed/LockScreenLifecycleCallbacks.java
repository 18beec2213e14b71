/*
 * Application-wide activity callbacks that drive LockScreenManager. While the show flag is
 * SHOW_ON_START_ACTIVITY, a started activity other than LockScreenActivity triggers a lock-screen
 * check, and then the flag is cleared. A PhotoPickerActivity that stops without finishing makes
 * the manager skip the lock screen once. The other callbacks only null-check their arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.kakao.kphotopicker.PhotoPickerActivity;

import net.daum.android.cafe.activity.lock.LockScreenActivity;
import net.daum.android.cafe.activity.lock.LockScreenManager;

public final class LockScreenLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // getClass() is only a null check on the activity; this callback does nothing else.
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activity.getClass();
        outState.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        activity.getClass();
        // The lock screen's own activity never triggers the check, even while the flag is set.
        if (LockScreenManager.showFlag == LockScreenManager.LockScreenShowFlag.SHOW_ON_START_ACTIVITY && !(activity instanceof LockScreenActivity)) {
            LockScreenManager.INSTANCE.checkAndShowLockScreen(activity);
            // The flag is cleared right after the check, so it is meant to apply to a single
            // activity start.
            LockScreenManager.INSTANCE.clearShowLockScreenFlag();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        // Only a picker that is stopping without finishing leads to the one-time skip; a finishing
        // picker has no effect.
        if (activity instanceof PhotoPickerActivity && !activity.isFinishing()) {
            LockScreenManager.INSTANCE.skipLockScreenOnce();
        }
    }
}
