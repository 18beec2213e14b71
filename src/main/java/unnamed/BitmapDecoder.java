/*
 * Decodes a bitmap from a byte array or a file path. After each OutOfMemoryError it doubles
 * inSampleSize so the next attempt decodes a smaller image. Both methods try sample sizes 1, 2, 4
 * and 8 in turn.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDecoder {
    public static Bitmap decodeByteArray(byte[] data, int length) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (options.inSampleSize <= 8) {
            try {
                return BitmapFactory.decodeByteArray(data, 0, length, options);
            } catch (OutOfMemoryError e) {
                AppLogger.e("outOfMemoryError while reading file for sampleSize " + options.inSampleSize + " retrying with higher value");
                options.inSampleSize *= 2;
            }
        }
        // Reached only when all four attempts ran out of memory. A decode that fails without that
        // error returns BitmapFactory's own result, which can be null for unreadable data.
        return null;
    }

    public static Bitmap decodeFile(String pathName) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (options.inSampleSize <= 8) {
            try {
                return BitmapFactory.decodeFile(pathName, options);
            } catch (OutOfMemoryError e) {
                AppLogger.e("outOfMemoryError while reading file for sampleSize " + options.inSampleSize + " retrying with higher value");
                options.inSampleSize *= 2;
            }
        }
        return null;
    }
}
