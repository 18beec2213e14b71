/*
 * Singleton that tracks the device lock state. registerScreenReceiver keeps a weak reference to
 * the context and listens for screen on and off broadcasts. refreshLockState reads the keyguard,
 * and notifyLockChanged sends the combined lock flag to every registered component listener when
 * that flag differs from the previous one.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;
import java.util.Collection;

public final class ScreenLockMonitor {
    public static final ScreenLockMonitor INSTANCE = new ScreenLockMonitor();
    public WeakReference contextRef;
    public boolean wasLocked = false;
    public boolean isLocked = false;

    public static ScreenLockMonitor getInstance() {
        return INSTANCE;
    }

    public final void registerScreenReceiver(Context context) {
        if (context != null) {
            // The weak reference does not keep the context alive; once it is cleared,
            // refreshLockState does nothing.
            this.contextRef = new WeakReference(context);
            IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            context.registerReceiver(new ScreenStateReceiver(this), intentFilter);
        }
    }

    public final void refreshLockState() {
        // registerScreenReceiver must have run first, or contextRef is null and this call throws.
        Context context = (Context) this.contextRef.get();
        if (context != null) {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
            if (keyguardManager != null) {
                boolean isDeviceLocked = keyguardManager.isDeviceLocked();
                // Notifies before storing the new value, so notifyLockChanged still compares
                // against the old isLocked.
                notifyLockChanged(this.wasLocked, isDeviceLocked);
                this.isLocked = isDeviceLocked;
            }
        }
    }

    public final void notifyLockChanged(boolean z, boolean z2) {
        // Listeners update only when (new || wasLocked) differs from (isLocked || wasLocked): with
        // wasLocked false, isLocked false and new true, 1 != 0, so every listener receives true.
        if ((!z2 && !z ? 0 : 1) != (this.isLocked || this.wasLocked ? 1 : 0)) {
            for (ComponentListener state : (Collection<ComponentListener>) ComponentRegistry.getInstance().getListeners()) {
                state.getState().update(z2 || z);
            }
        }
    }
}
