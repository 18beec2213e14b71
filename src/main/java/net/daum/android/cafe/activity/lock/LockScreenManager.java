package net.daum.android.cafe.activity.lock;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwner;

import net.daum.android.cafe.util.setting.AppSettings;

import unnamed.LockScreenLifecycleCallbacks;
import unnamed.LockScreenObserver;

/**
 * Process-wide lock-screen state; showFlag is static, so every caller shares one pending request.
 */
public final class LockScreenManager {
    public static final int $stable = 0;
    public static LockScreenShowFlag showFlag = LockScreenShowFlag.DEFAULT;
    public static final LockScreenLifecycleCallbacks lifecycleCallbacks = new LockScreenLifecycleCallbacks();
    public static final LockScreenManager INSTANCE = new LockScreenManager();

    /**
     * What the next lock check does: DEFAULT shows the lock screen, SKIP_ONCE skips one check and
     * SHOW_ON_START_ACTIVITY shows it when the next activity starts.
     */
    public enum LockScreenShowFlag {
        DEFAULT,
        SKIP_ONCE,
        SHOW_ON_START_ACTIVITY
    }

    /**
     * Resets the one-shot request back to DEFAULT.
     */
    public final void clearShowLockScreenFlag() {
        showFlag = LockScreenShowFlag.DEFAULT;
    }

    /**
     * Call once with the application; a second call would register a second observer and the same
     * callbacks again.
     */
    public final void init(Application application) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LockScreenObserver(application));
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public final void skipLockScreenOnce() {
        showFlag = LockScreenShowFlag.SKIP_ONCE;
    }

    public final void setShowLockScreenOnStartActivity() {
        showFlag = LockScreenShowFlag.SHOW_ON_START_ACTIVITY;
    }

    /**
     * Does nothing while the lock-screen setting is off, and then a pending SKIP_ONCE stays set
     * for a later check.
     */
    public final void checkAndShowLockScreen(Context context) {
        if (!AppSettings.isLockScreenSetting()) {
            return;
        }
        if (showFlag == LockScreenShowFlag.SKIP_ONCE) {
            // the skip applies to a single check only
            showFlag = LockScreenShowFlag.DEFAULT;
            return;
        }
        // NEW_TASK is set because the context may not be an activity.
        Intent lockScreenIntent = LockScreenActivity.Companion.getLockScreenIntent(context);
        lockScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(lockScreenIntent);
    }
}
