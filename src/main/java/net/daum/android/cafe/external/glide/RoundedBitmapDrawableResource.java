package net.daum.android.cafe.external.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.util.Util;

/**
 * Glide resource holding the RoundedBitmapDrawable that RoundedBitmapDrawableTranscoder makes; its
 * bitmap goes back to the pool when Glide recycles the resource.
 */
class RoundedBitmapDrawableResource extends DrawableResource<RoundedBitmapDrawable> {

  private final BitmapPool bitmapPool;

  RoundedBitmapDrawableResource(RoundedBitmapDrawable drawable, BitmapPool bitmapPool) {
    super(drawable);
    this.bitmapPool = bitmapPool;
  }

  @NonNull
  @Override
  public Class<RoundedBitmapDrawable> getResourceClass() {
    return RoundedBitmapDrawable.class;
  }

  @Override
  public int getSize() {
    return Util.getBitmapByteSize(drawable.getBitmap());
  }

  @Override
  public void recycle() {
    bitmapPool.put(drawable.getBitmap());
  }
}
