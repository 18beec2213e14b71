/*
 * Static helpers that each wrap a single Android media call.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.MediaCodecInfo;

public abstract class MediaCapabilityUtils {

    public static void disableOffload(AudioTrack.Builder builder) {
        // The builder will then not request offloaded playback.
        builder.setOffloadedPlayback(false);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int i, int i2, int i3) {
        // The arguments go to the platform constructor as width, height and frame rate, in that
        // order.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }
    public static void noOp() {
    }

}
