/*
 * Forwards a video capability query for a size and frame rate to an API 29 helper. It returns 0 on
 * older releases, or whenever hardwareOverride is set to true.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;

public abstract class VideoCapabilityQuery {
    public static Boolean hardwareOverride;

    public static int queryMaxBitrate(MediaCodecInfo.VideoCapabilities capabilities, int width, int height, double frameRate) {
        if (Build.VERSION.SDK_INT >= 29) {
            Boolean bool = hardwareOverride;
            if (bool == null || !bool.booleanValue()) {
                return VideoCapabilitiesApi29.query(capabilities, width, height, frameRate);
            }
        }
        return 0;
    }
}
