/*
 * Reads the "gesture" entry from an event map and sets the matching zzedl gesture on the
 * TestModeSettings sink.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzedl;

import java.util.Map;

public final class GestureListener implements EventListener3 {
    public final TestModeSettings sink;

    public GestureListener(TestModeSettings sink) {
        this.sink = sink;
    }

    @Override // unnamed.EventListener3
    public final void onEvent(Map stateMap) {
        String gesture = (String) stateMap.get("gesture");
        // A null or empty gesture returns early and leaves the current setting unchanged.
        if (TextUtils.isEmpty(gesture)) {
            return;
        }
        // The hash switch is confirmed by equals, so a string that only shares the hash falls
        // through to NONE.
        switch (gesture.hashCode()) {
            case 97520651:
                if (gesture.equals("flick")) {
                    this.sink.setGesture(zzedl.FLICK);
                    return;
                }
                break;
            case 109399814:
                if (gesture.equals("shake")) {
                    this.sink.setGesture(zzedl.SHAKE);
                    return;
                }
                break;
        }
        // Any other value, for example "swipe", resets the gesture to NONE.
        this.sink.setGesture(zzedl.NONE);
    }
}
