/*
 * Helpers that read rotation from EXIF data and decide, per orientation policy and MIME type,
 * whether EXIF orientation applies.
 */
package unnamed;

import coil.decode.ExifOrientationPolicy;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class ExifOrientationKt {
    public static final Set EXIF_MIME_TYPES = SetsKt.setOf((Object[]) new String[]{"image/jpeg", "image/webp", "image/heic", "image/heif"});

    public static final boolean isRotated(ExifData exifData) {
        exifData.getClass();
        return exifData.getRotationDegrees() > 0;
    }

    public static final boolean isSwapped(ExifData exifData) {
        exifData.getClass();
        // True only for 90 or 270; 180 gives false here, while isRotated is true for any positive
        // value such as 180.
        return exifData.getRotationDegrees() == 90 || exifData.getRotationDegrees() == 270;
    }

    public static final boolean supports(ExifOrientationPolicy exifOrientationPolicy, String str) {
        // RESPECT_PERFORMANCE accepts only the four types in EXIF_MIME_TYPES and rejects null,
        // IGNORE falls through to false, RESPECT_ALL accepts any type.
        switch (exifOrientationPolicy) {
            case RESPECT_PERFORMANCE:
                return str != null && EXIF_MIME_TYPES.contains(str);
            case IGNORE:
                break;
            case RESPECT_ALL:
                return true;
            default:
                Logger3.unreachable();
                break;
        }
        return false;
    }
}
