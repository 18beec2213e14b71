package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import com.google.android.gms.internal.ads.zzfvs;

/**
 * Static helpers for the audio plug version and for listening to HDMI audio plug broadcasts.
 */
public abstract class AudioPlugVersion {

    /** The plug version returned on CTV devices. */
    public static int defaultPlugVersion = 2;

    /**
     * Returns the AUDIO_PLUG version to use. It reads the device type as a {@link zzfvs} and
     * returns the default plug version for CTV devices, 2 for all others.
     */
    public static int getAudioPlugVersion() {
        // Any device type other than CTV always gets 2. Only CTV devices read the mutable default,
        // which may differ from 2 if it is reassigned.
        if (DeviceTypeProvider.getDeviceType() != zzfvs.CTV) {
            return 2;
        }

        return defaultPlugVersion;
    }

    /** Registers the HDMI audio plug receiver with the {@code context}. */
    public static void registerHdmiReceiver(Context context) {
        IntentFilter filter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
        HdmiAudioPlugReceiver receiver = new HdmiAudioPlugReceiver();
        context.registerReceiver(receiver, filter);
    }
}
