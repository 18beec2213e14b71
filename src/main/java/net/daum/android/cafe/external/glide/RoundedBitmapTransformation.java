/*
 * Glide BitmapTransformation that renders the source into a bitmap of the requested output size by
 * drawing a RoundedBitmapDrawable onto it, baking the rounding or circle, background and border
 * into the pixels. transform takes a target from the pool and round draws into it. equals,
 * hashCode and the disk cache key all use the same four values, so two instances with equal
 * settings match in Glide's caches.
 */
package net.daum.android.cafe.external.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

class RoundedBitmapTransformation extends BitmapTransformation {

  /**
   * Prefix that keeps this transformation's cache keys apart from others.
   */
  private static final String ID = "RoundedBitmapTransformation.net.daum.android.cafe.external.glide";

  private final int backgroundColor;
  private final int borderColor;
  private final float borderWidth;
  private final float cornerRadius;

  RoundedBitmapTransformation(
      Context context,
      @ColorInt int backgroundColor,
      @ColorInt int borderColor,
      @FloatRange(from = 0) float borderWidth,
      float cornerRadius) {
    this.backgroundColor = backgroundColor;
    this.borderColor = borderColor;
    this.borderWidth = borderWidth;
    this.cornerRadius = cornerRadius;
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    // Sources without a config fall back to ARGB_8888.
    Bitmap.Config config =
        toTransform.getConfig() != null
            ? toTransform.getConfig()
            : Bitmap.Config.ARGB_8888;

    Bitmap dstBitmap = pool.get(outWidth, outHeight, config);

    Bitmap transformed =
        round(
            dstBitmap,
            toTransform,
            outWidth,
            outHeight,
            backgroundColor,
            borderColor,
            borderWidth,
            cornerRadius);

    // The pooled bitmap goes back to the pool when it was not used, e.g. a null source; the pool
    // recycles it when it does not keep it.
    if (dstBitmap != null && dstBitmap != transformed) {
      pool.put(dstBitmap);
    }

    return transformed;
  }

  private static Bitmap round(
      @Nullable Bitmap dstBitmap,
      @Nullable Bitmap srcBitmap,
      int outWidth,
      int outHeight,
      @ColorInt int backgroundColor,
      @ColorInt int borderColor,
      @FloatRange(from = 0) float borderWidth,
      float cornerRadius) {
    // A null source yields null and nothing is drawn.
    if (srcBitmap == null) {
      return null;
    }

    final Bitmap result;
    // Without a pooled bitmap a new one of the output size is allocated.
    if (dstBitmap == null) {
      Bitmap.Config config = srcBitmap.getConfig();
      if (config == null) {
        config = Bitmap.Config.ARGB_8888;
      }
      result = Bitmap.createBitmap(outWidth, outHeight, config);
    } else {
      result = dstBitmap;
    }

    Canvas canvas = new Canvas(result);

    // Bounds cover the whole result, so in rounded mode the source is stretched to the output, and
    // in circular mode a circle of the shorter side is centred, e.g. a 200x100 output gives a
    // circle of diameter 100 at 100,50.
    RoundedBitmapDrawable drawable =
        new RoundedBitmapDrawable(
            result.getDensity(),
            srcBitmap,
            backgroundColor,
            borderColor,
            borderWidth,
            cornerRadius);

    drawable.setBounds(0, 0, result.getWidth(), result.getHeight());
    drawable.draw(canvas);

    return result;
  }

  /**
   * The cache key is the class id together with the colors, border width and corner radius.
   */
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // No separator follows ID, so background -1, border 0, width 2.0 and radius 8.0 give ID
    // followed by "-1,0,2.0,8.0".
    String key = ID + backgroundColor + "," + borderColor + "," + borderWidth + "," + cornerRadius;
    messageDigest.update(key.getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof RoundedBitmapTransformation)) {
      return false;
    }
    RoundedBitmapTransformation other = (RoundedBitmapTransformation) o;
    // Float.compare treats NaN as equal to itself and 0.0 and -0.0 as different, which agrees with
    // floatToIntBits in hashCode.
    return backgroundColor == other.backgroundColor
        && borderColor == other.borderColor
        && Float.compare(borderWidth, other.borderWidth) == 0
        && Float.compare(cornerRadius, other.cornerRadius) == 0;
  }

  @Override
  public int hashCode() {
    // Seeded with the ID hash and combined with the usual multiplier of 31.
    int result = ID.hashCode();
    result = 31 * result + backgroundColor;
    result = 31 * result + borderColor;
    result = 31 * result + Float.floatToIntBits(borderWidth);
    result = 31 * result + Float.floatToIntBits(cornerRadius);
    return result;
  }
}
