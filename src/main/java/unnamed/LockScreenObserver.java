/*
 * Asks LockScreenManager to check and show the lock screen, using the stored context, each time an
 * observed lifecycle reaches ON_START. Every other event is ignored.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import net.daum.android.cafe.activity.lock.LockScreenManager;

public final class LockScreenObserver implements LifecycleEventObserver {
    public static final int $stable = 8;
    public final Context context;

    public LockScreenObserver(Context applicationContext) {
        this.context = applicationContext;
    }

    public final Context getApplicationContext() {
        return this.context;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // getClass() acts as a null check: a null source or event throws NullPointerException.
        source.getClass();
        event.getClass();
        if (event == Lifecycle.Event.ON_START) {
            LockScreenManager.INSTANCE.checkAndShowLockScreen(this.context);
        }
    }
}
