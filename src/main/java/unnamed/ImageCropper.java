/*
 * Crops an ImageEditInfo's original bitmap to its x, y, width and height, and paints the crop onto
 * a white canvas. It saves that result to a temporary image file and records the file's path as
 * the photo's cropped path. It returns the new bitmap only when saving succeeds, and null when
 * there is no original or saving fails.
 */
package unnamed;

import net.daum.android.cafe.util.FileUtils;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.File;

import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.model.photo.ImageEditInfo;

public final class ImageCropper {
    public static final int $stable = 0;

    public final Bitmap crop(ImageEditInfo imageEditInfo) {
        boolean noOriginal = imageEditInfo.getOriginalBitmap() == null;
        boolean saved = true;
        if (noOriginal) {
            return null;
        }
        try {
            DevicePhoto devicePhoto = imageEditInfo.getDevicePhoto();
            Bitmap originalBitmap = imageEditInfo.getOriginalBitmap();
            int x = imageEditInfo.getX();
            int y = imageEditInfo.getY();
            int width = imageEditInfo.getWidth();
            int height = imageEditInfo.getHeight();
            // Clamps the width to the bitmap's right edge; for example, with a 100-pixel-wide
            // original, x 80 and width 40, the width becomes 20.
            if (x + width > originalBitmap.getWidth()) {
                width = originalBitmap.getWidth() - x;
            }
            // An odd width is made even: 21 becomes 20, while 1 becomes 2.
            if (width % 2 != 0) {
                width = width > 1 ? width - 1 : 2;
            }
            if (y + height > originalBitmap.getHeight()) {
                height = originalBitmap.getHeight() - y;
            }
            Bitmap cropped = Bitmap.createBitmap(originalBitmap, x, y, width, height);
            Bitmap bitmap = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), cropped.getConfig());
            Canvas canvas = new Canvas(bitmap);
            // -1 is opaque white as an ARGB int, so transparent areas of the crop end up white.
            canvas.drawColor(-1);
            canvas.drawBitmap(cropped, 0.0f, 0.0f, null);
            // The intermediate crop is released once copied onto the canvas, unless it is the original.
            if (cropped != originalBitmap) {
                cropped.recycle();
            }
            File createTempImageFile = FileUtils.createTempImageFile();
            if (createTempImageFile == null || !net.daum.android.cafe.util.ImageFileUtils.saveBitmap(createTempImageFile, bitmap)) {
                saved = false;
            } else {
                devicePhoto.setCroppedPath(createTempImageFile.getAbsolutePath());
            }
            if (saved) {
                return bitmap;
            }
            return null;
        } catch (OutOfMemoryError unused) {
            throw new RuntimeException();
        }
    }
}
