/*
 * Static helpers for Android bitmaps: scaling to a bound, center cropping to a square or
 * rectangle, masking into rounded corners, picking a quality value from image and screen size,
 * plus null-tolerant checks. cropBitmapForCenterSquare recycles its input unless it returns that
 * same bitmap, so callers must keep only the returned bitmap.
 */
package unnamed;

import net.daum.android.cafe.util.DeviceSize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Locale;
import net.daum.android.cafe.util.UIUtil;

public class BitmapUtils {
  /**
   * Makes the longer side equal maxSize, shrinking or enlarging; a square takes the height branch.
   * Example: 400x200 with maxSize 100 gives ratio 0.25 and 100x50. A null bitmap returns null.
   */
  public static Bitmap resize(final Bitmap bitmap, final int maxSize) {
    if (bitmap == null) {
      return null;
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int targetWidth;
    int targetHeight;
    if (width > height) {
      float ratio = (float) maxSize / width;
      targetWidth = maxSize;
      targetHeight = (int) (height * ratio);
    } else {
      float ratio = (float) maxSize / height;
      targetHeight = maxSize;
      targetWidth = (int) (width * ratio);
    }
    return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
  }

  /**
   * Unlike resize it never shrinks: the longer side becomes maxSize only when maxSize exceeds it.
   * Example: 300x200 with maxSize 600 gives 600x400; with maxSize 100 it stays 300x200.
   */
  public static Bitmap resizeKeepRatio(final Bitmap bitmap, int maxSize) {
    if (bitmap == null) {
      return null;
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int targetWidth = width;
    int targetHeight = height;
    if (width > height) {
      if (maxSize > width) {
        // 리사인징하는 사이즈가 원본보다 더 큰 경우.
        float ratio = (float) maxSize / width;
        targetWidth = maxSize;
        targetHeight = (int) (height * ratio);
      } else {
        // 그외에 경우 원본의 가로세로 사이즈를 그대로 사용.
        targetWidth = width;
        targetHeight = height;
      }
    } else {
      if (maxSize > height) {
        // 리사인징하는 사이즈가 원본보다 더 큰 경우.
        float ratio = (float) maxSize / height;
        targetHeight = maxSize;
        targetWidth = (int) (width * ratio);
      } else {
        // 그외에 경우 원본의 가로세로 사이즈를 그대로 사용.
        targetWidth = width;
        targetHeight = height;
      }
    }
    return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
  }

  /**
   * Takes the largest centered square and scales it to outputSize. Example: 400x300 with
   * outputSize 150 cuts a 300 square at x 50, y 0 and scales it by 0.5.
   */
  public static Bitmap cropBitmapForCenterSquare(Bitmap imageBitmap, final int outputSize) {
    int imgWidth = imageBitmap.getWidth();
    int imgHeight = imageBitmap.getHeight();
    if (outputSize == imgWidth && outputSize == imgHeight) {
      return imageBitmap;
    }
    int outSize = Math.min(imgWidth, imgHeight);
    int x = (imgWidth - outSize) == 0 ? 0 : (imgWidth - outSize) / 2;
    int y = (imgHeight - outSize) == 0 ? 0 : (imgHeight - outSize) / 2;
    Matrix matrix = new Matrix();
    float scale = (float) outputSize / (float) outSize;
    matrix.setScale(scale, scale);
    Bitmap output;
    try {
      output = Bitmap.createBitmap(imageBitmap, x, y, outSize, outSize, matrix, true);
    } catch (Throwable e) {
      // On failure the input is recycled before rethrowing, so it is unusable either way.
      imageBitmap.recycle();
      throw e;
    }
    // createBitmap can return the input itself, which must not be recycled in that case.
    if (output != imageBitmap) {
      imageBitmap.recycle();
    }
    return output;
  }

  /**
   * Crops only the axes longer than the target, centered; if both sides are strictly smaller the
   * original is returned. Example: 500x300 to 200x400 starts at x 150 and gives 200x300.
   */
  public static Bitmap cropCenterBitmap(Bitmap origin, int width, int height) {
    if (origin == null) return null;
    int originWidth = origin.getWidth();
    int originHeight = origin.getHeight();
    if (originWidth < width && originHeight < height) return origin;

    int x = 0;
    int y = 0;
    int cropWidth = originWidth;
    int cropHeight = originHeight;

    if (originWidth > width) {
      x = (originWidth - width) / 2;
      cropWidth = width;
    }

    if (originHeight > height) {
      y = (originHeight - height) / 2;
      cropHeight = height;
    }

    return Bitmap.createBitmap(origin, x, y, cropWidth, cropHeight);
  }

  /**
   * Row stride times rows, so any padding at the end of each row is counted.
   */
  public static int getBitmapSize(final Bitmap bitmap) {
    return bitmap.getRowBytes() * bitmap.getHeight();
  }

  /**
   * Draws an opaque rounded rectangle as a mask with radius density times width, then with SRC_IN
   * paints the source, unscaled from the top-left, only where the mask is set.
   */
  public static Bitmap roundedCorner(
          Context context,
          Bitmap bitmap,
          int strokeColor,
          int width,
          int height,
          boolean topLeft,
          boolean topRight,
          boolean bottomLeft,
          boolean bottomRight
  ) {
    Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(result);

    int color = 0xFF424242;
    Paint paint = new Paint();
    Rect rect = new Rect(0, 0, width, height);
    RectF rectF = new RectF(rect);
    float radius = context.getResources().getDisplayMetrics().density * width;

    paint.setAntiAlias(true);
    // Clears to transparent so pixels outside the mask stay empty.
    canvas.drawARGB(0, 0, 0, 0);
    paint.setColor(color);
    canvas.drawRoundRect(rectF, radius, radius, paint);

    // Corners that should stay square are filled over the rounded shape.
    if (topLeft) canvas.drawRect(0, 0, width / 2, height / 2, paint);
    if (topRight) canvas.drawRect(width / 2, 0, width, height / 2, paint);
    if (bottomLeft) canvas.drawRect(0, height / 2, width / 2, height, paint);
    if (bottomRight) canvas.drawRect(width / 2, height / 2, width, height, paint);

    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(bitmap, 0, 0, paint);

    return result;
  }

  /**
   * Returns 95, 90 or 80, lower for larger images; device ratios use integer division. Example:
   * 3000x1000 on a 1080x1920 screen gives width ratio 2 and 80; 1500x1000 gives ratio 1 and 90.
   */
  public static int calculateFilterQuality(Context context, Bitmap bitmap) {
    int filterQuality = 95;
    if (!hasValidBitmap(bitmap)) {
      return filterQuality;
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    DeviceSize deviceSize = UIUtil.getDeviceSize(context);
    int deviceWidth = deviceSize.getWidth();
    int deviceHeight = deviceSize.getHeight();
    int deviceRatioWidth = width / deviceWidth;
    int deviceRatioHeight = height / deviceHeight;
    if (
            (width > 2048 && height > 2048) ||
                    deviceRatioWidth >= 2 ||
                    deviceRatioHeight >= 2
    ) {
      filterQuality = 80;
    } else if (
            width > 2048 ||
                    height > 2048 ||
                    deviceRatioWidth >= 1 ||
                    deviceRatioHeight >= 1
    ) {
      filterQuality = 90;
    }
    return filterQuality;
  }
  
  public static boolean isRecycledBitmap(Bitmap bitmap) {
    return bitmap != null && bitmap.isRecycled();
  }

  public static boolean hasValidBitmap(Bitmap bitmap) {
    return bitmap != null && !bitmap.isRecycled();
  }

  public static void recycle(Bitmap bitmap) {
    if (bitmap != null) {
      bitmap.recycle();
    }
  }

  /**
   * Example: 12:100x50xARGB_8888@420(M,_), where M marks mutable, R recycled and an underscore
   * neither.
   */
  public static String toString(Bitmap bitmap) {
    return String.format(
      Locale.getDefault(),
      "%d:%dx%dx%s@%d(%s,%s)",
      bitmap.getGenerationId(),
      bitmap.getWidth(),
      bitmap.getHeight(),
      bitmap.getConfig(),
      bitmap.getDensity(),
      bitmap.isMutable() ? "M" : "_",
      bitmap.isRecycled() ? "R" : "_"
    );
  }
}
