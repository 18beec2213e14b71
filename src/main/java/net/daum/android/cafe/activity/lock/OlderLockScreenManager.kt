/*
 * Shows the lock screen each time the whole app comes back to the foreground while the lock
 * setting is on, with a flag that can suppress this once. init must run once with the Application.
 * It adds a process-level observer that reacts to ON_START and registers activity callbacks that
 * set the skip flag when the photo picker stops without finishing.
 */
package net.daum.android.cafe.activity.lock

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.kakao.kphotopicker.PhotoPickerActivity
import net.daum.android.cafe.util.setting.LockScreenSettingUtil

object OlderLockScreenManager {
    /**
     * Shared by the callbacks and the observer. skipLockScreenOnce sets it and the next process
     * ON_START clears it, so it suppresses at most one lock screen.
     */
    private var skipLockScreen = false

    fun init(application: Application) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(LockScreenObserver(application))
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            // Coming back from the photo picker must not bring up the lock screen.
            if (activity is PhotoPickerActivity && !activity.isFinishing) {
                skipLockScreenOnce()
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    class LockScreenObserver(val applicationContext: Context) : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_START) {
                if (LockScreenSettingUtil.isLockScreenSetting() && !skipLockScreen) {
                    applicationContext.apply {
                        startActivity(
                            LockScreenActivity.getLockScreenIntent(this).apply {
                                // NEW_TASK is required because the start comes from an application
                                // context, not an Activity. REORDER_TO_FRONT brings a running lock
                                // screen forward.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            }
                        )
                    }
                }
                // Reset on every start, whether or not the lock screen was shown, so a skip covers
                // only the next foreground return.
                skipLockScreen = false
            }
        }
    }

    fun skipLockScreenOnce() {
        skipLockScreen = true
    }
}
