/*
 * Static helpers that take the platform MediaMetadata typed as Object and cast it before each
 * call, so callers can hold metadata as a plain Object. Every method casts directly, so an
 * argument of any other type throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.os.Parcel;

import java.util.Set;

public abstract class MediaMetadataHelper {
    public static void writeToParcel(Object metadata, Parcel parcel, int flags) {
        ((MediaMetadata) metadata).writeToParcel(parcel, flags);
    }

    public static Object createFromParcel(Parcel parcel) {
        // Reads back a MediaMetadata that writeToParcel wrote, using the platform CREATOR.
        return MediaMetadata.CREATOR.createFromParcel(parcel);
    }

    public static CharSequence getText(Object metadata, String key) {
        return ((MediaMetadata) metadata).getText(key);
    }

    public static long getLong(Object metadata, String key) {
        return ((MediaMetadata) metadata).getLong(key);
    }

    public static Set<String> keySet(Object metadata) {
        return ((MediaMetadata) metadata).keySet();
    }

    public static Object getRating(Object metadata, String key) {
        return ((MediaMetadata) metadata).getRating(key);
    }

    public static Bitmap getBitmap(Object metadata, String key) {
        return ((MediaMetadata) metadata).getBitmap(key);
    }
}
