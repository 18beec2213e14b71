/*
 * Implements LruPoolStrategy with all six methods throwing UnsupportedOperationException with an
 * empty message, so a pool set up with it fails on the first put, get, eviction, size lookup or
 * log call.
 */
package net.daum.android.cafe.external.glide.rgbaf16;

import android.graphics.Bitmap;

// Every operation is unsupported.
class AttributeStrategy implements LruPoolStrategy {

  @Override
  public void put(Bitmap bitmap) {
    // Throws before storing anything, so the bitmap is not kept.
    throw new UnsupportedOperationException("");
  }

  @Override
  public Bitmap get(int width, int height, Bitmap.Config config) {
    throw new UnsupportedOperationException("");
  }

  @Override
  public Bitmap removeLast() {
    throw new UnsupportedOperationException("");
  }

  @Override
  public String logBitmap(Bitmap bitmap) {
    throw new UnsupportedOperationException("");
  }

  @Override
  public String logBitmap(int width, int height, Bitmap.Config config) {
    throw new UnsupportedOperationException("");
  }

  @Override
  public int getSize(Bitmap bitmap) {
    throw new UnsupportedOperationException("");
  }
}
