/*
 * Tracks whether HDMI audio output is present by listening for ACTION_HDMI_AUDIO_PLUG broadcasts
 * and storing the result in the static outputStatus. getOutputStatus reports that value only on
 * CTV devices. The stored status stays UNKNOWN until registerHdmiAudioReceiver has run and a
 * broadcast has arrived.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.iab.omid.library.navercorp.adsession.DeviceCategory;
import com.iab.omid.library.navercorp.adsession.OutputDeviceStatus;

public abstract class HdmiAudioMonitor {

    public static OutputDeviceStatus outputStatus = OutputDeviceStatus.UNKNOWN;

    public static OutputDeviceStatus setOutputStatus(OutputDeviceStatus status) {
        outputStatus = status;
        return status;
    }

    public static OutputDeviceStatus getOutputStatus() {
        // On any other device category the stored value is ignored and UNKNOWN is returned.
        return DeviceCategoryProvider.getDeviceCategory() == DeviceCategory.CTV ? outputStatus : OutputDeviceStatus.UNKNOWN;
    }

    public static void registerHdmiAudioReceiver(Context context) {
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (AudioManager.ACTION_HDMI_AUDIO_PLUG.equals(intent.getAction())) {
                    // The default -1 applies when the extra is absent; like any value other than 0
                    // or 1, it leaves the status unchanged. Unplug (0) gives NOT_DETECTED, and
                    // plug (1) resets the status to UNKNOWN.
                    int state = intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, -1);
                    OutputDeviceStatus status;

                    if (state == 0) {
                        status = OutputDeviceStatus.NOT_DETECTED;
                    } else {
                        if (state != 1) return;
                        status = OutputDeviceStatus.UNKNOWN;
                    }

                    HdmiAudioMonitor.setOutputStatus(status);
                }
            }
        }, filter);
    }
}
