/*
 * Helpers that copy values into a MediaFormat, skipping absent values.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public abstract class MediaFormatUtil2 {
    public static void setCodecSpecificData(MediaFormat format, List initializationData) {
        for (int i = 0; i < initializationData.size(); i++) {
            // Keys follow list order, so item 0 becomes csd-0, item 1 csd-1, and so on; every
            // element must be a byte array.
            String csdKey = "csd-" + i;
            format.setByteBuffer(csdKey, ByteBuffer.wrap((byte[]) initializationData.get(i)));
        }
    }

    public static void setOptionalInteger(MediaFormat format, String name, int value) {
        // -1 means no value, so the key is left out of the format entirely.
        if (value != -1) {
            format.setInteger(name, value);
        }
    }
}
