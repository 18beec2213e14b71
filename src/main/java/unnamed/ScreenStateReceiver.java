/*
 * Tracks user presence from screen broadcasts: USER_PRESENT sets a flag true and SCREEN_OFF sets
 * it false. Three add methods copy the current value into a map under the key "up". The flag
 * starts true, so before any broadcast arrives the maps report presence. Each read and write holds
 * this receiver's lock, so a broadcast and a map fill on different threads see a consistent value.
 * scheduleTask submits a UserPresenceTask built from this receiver to the stored executor through
 * n1.zzd.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ScreenStateReceiver extends BroadcastReceiver implements PresenceTracker, SignalProvider {
    public final Context context;
    public final ExecutorService executor;
    public boolean userPresent = true;

    public ScreenStateReceiver(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.intent.action.USER_PRESENT".equals(action)) {
            synchronized (this) {
                userPresent = true;
            }
            return;
        }
        // The action is read again here; any action that matches neither branch leaves the flag
        // unchanged.
        action = intent.getAction();
        if ("android.intent.action.SCREEN_OFF".equals(action)) {
            synchronized (this) {
                userPresent = false;
            }
            return;
        }
    }

    @Override
    public final ResultFuture scheduleTask() {
        UserPresenceTask task = new UserPresenceTask(this);
        return com.google.android.gms.internal.ads.n1.zzd(task, executor);
    }

    @Override
    public final void addUserPresence(Map map) {
        boolean present;
        synchronized (this) {
            present = userPresent;
        }
        // The lock is released before map.put, so the map's own work runs outside it; the boolean
        // is autoboxed on insertion.
        map.put("up", (present));
    }

    @Override
    public final void addUserPresenceWithView(Map map, Context context, View view) {
        // Fills the map exactly as addUserPresence does, whatever context and view are passed.
        boolean present;
        synchronized (this) {
            present = userPresent;
        }
        map.put("up", (present));
    }

    @Override
    public final void addUserPresenceState(Map map) {
        boolean present;
        synchronized (this) {
            present = userPresent;
        }
        map.put("up", (present));
    }
}
