/*
 * Tracks whether the screen is off and whether the device is locked, and tells each session in the
 * registry whenever the combined value "screen off or locked" flips. register hooks a receiver for
 * screen-on and screen-off broadcasts, while updateLockState asks KeyguardManager for the lock
 * state. Both paths call dispatchScreenState before storing the new value, since that method
 * compares against the stored fields.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;

public class ScreenStateMonitor {

    public static final ScreenStateMonitor instance = new ScreenStateMonitor();
    /**
     * Held weakly so the monitor does not keep the context alive; updateLockState throws
     * NullPointerException if register has not yet stored it.
     */
    public WeakReference contextRef;
    /*
     * 현재 스크린의 상태. on: false, off: true
     */
    public boolean screenOff = false;
    public boolean deviceLocked = false;

    public static ScreenStateMonitor getInstance() {
        return instance;
    }

    public void register(Context applicationContext) {
        if (applicationContext == null) return;

        // Set the WeakReference
        this.contextRef = new WeakReference<>(applicationContext);

        // Set the receiver
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);

        BroadcastReceiver screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean screenOffState = false;
                boolean lockState;

                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    screenOffState = true;
                    // The lock state here is the cached deviceLocked, not a fresh Keyguard query;
                    // only updateLockState refreshes it.
                    lockState = isDeviceLocked();
                } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                    screenOffState = false;
                    lockState = isDeviceLocked();
                } else return;

                dispatchScreenState(screenOffState, lockState);

                // This must follow the dispatch: dispatchScreenState compares the new pair with
                // the stored one, so updating first would hide the change.
                setScreenOff(screenOffState);
            }
        };

        applicationContext.registerReceiver(screenReceiver, filter);
    }

    public void updateLockState() {
        Context context = (Context) contextRef.get();
        if (context == null) return;

        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager == null) return;

        boolean lockState = keyguardManager.isDeviceLocked();
        this.dispatchScreenState(this.screenOff, lockState);

        this.deviceLocked = lockState;
    }

    private boolean isDeviceLocked() {
        return this.deviceLocked;
    }

    private boolean setScreenOff(boolean screenOff) {
        return this.screenOff = screenOff;
    }

    public void dispatchScreenState(boolean screenState, boolean lockState) {
        // Only a change in the combined value is published. For example, screen on and unlocked
        // gives false; a SCREEN_OFF broadcast then gives true, so every session receives true.
        if ((lockState || screenState) == (this.deviceLocked || this.screenOff)) return;

        for (TrackedSession listener : SessionRegistry.getInstance().getSessions()) {
            listener.getStatePublisher().publishLockState(lockState || screenState);
        }
    }
}
