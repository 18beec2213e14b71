/*
 * Runs on each configuration change for one activity. It asks the sidecar compat for that
 * activity's current window layout info and hands the result to the compat's registered callback.
 * Nothing happens if no callback is set. The configuration is only cast and is not otherwise read.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.window.layout.adapter.sidecar.SidecarCompat;

public final class SidecarLayoutConsumer implements ValueConsumer {
    public final Activity activity;
    public final SidecarCompat compat;

    public SidecarLayoutConsumer(SidecarCompat sidecarCompat, Activity activity) {
        this.compat = sidecarCompat;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a Configuration throws ClassCastException here.
        Configuration configuration = (Configuration) obj;
        SidecarCompat sidecarCompat = this.compat;
        SidecarCompat.b callback = sidecarCompat.e;
        if (callback != null) {
            Activity activity = this.activity;
            callback.onWindowLayoutChanged(activity, sidecarCompat.getWindowLayoutInfo(activity));
        }
    }
}
