/*
 * Glide transcoder that wraps each decoded Bitmap in a RoundedBitmapDrawable with fixed colors,
 * border width and corner radius, using the context's resources for density. Each drawable is
 * returned in a RoundedBitmapDrawableResource together with the app-wide bitmap pool.
 */
package net.daum.android.cafe.external.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

class RoundedBitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, RoundedBitmapDrawable> {

  private final Resources res;
  private final BitmapPool bitmapPool;
  private final int backgroundColor;
  private final int borderColor;
  private final float borderWidth;
  private final float cornerRadius;

  RoundedBitmapDrawableTranscoder(
      @NonNull Context context,
      @ColorInt int backgroundColor,
      @ColorInt int borderColor,
      @FloatRange(from = 0) float borderWidth,
      float cornerRadius) {
    this.res = context.getResources();
    // Looked up once here and handed to every resource this transcoder creates.
    this.bitmapPool = Glide.get(context).getBitmapPool();
    this.backgroundColor = backgroundColor;
    this.borderColor = borderColor;
    this.borderWidth = borderWidth;
    // All negative radii mean circular, so they are folded to -1.
    this.cornerRadius = cornerRadius < 0 ? -1 : cornerRadius;
  }

  @Override
  public Resource<RoundedBitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
    // The decoded bitmap is passed in directly and drawn through its shader.
    RoundedBitmapDrawable drawable =
        new RoundedBitmapDrawable(
            res,
            toTranscode.get(),
            backgroundColor,
            borderColor,
            borderWidth,
            cornerRadius);

    return new RoundedBitmapDrawableResource(drawable, bitmapPool);
  }
}
