/*
 * Task that registers its view with the session tracker as a not-visible friendly obstruction
 * labelled "Ad overlay". It does so only when the overlay-obstruction setting is on and tracking
 * is available. Both conditions are checked each time run executes, not when the task is built.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzfvt;

public final class OverlayVisibilityCheck implements Runnable {
    public final SessionTracker tracker;
    public final View view;

    public OverlayVisibilityCheck(SessionTracker sessionTracker, View view) {
        this.tracker = sessionTracker;
        this.view = view;
    }

    @Override
    public final void run() {
        AdSetting setting = AdSettings.adOverlayObstruction;
        if (((Boolean) SettingsProvider.getInstance().get(setting)).booleanValue() && TrackingAvailability.isAvailable()) {
            zzfvt purpose = zzfvt.NOT_VISIBLE;
            this.tracker.addFriendlyObstruction(this.view, purpose, "Ad overlay");
        }
    }
}
