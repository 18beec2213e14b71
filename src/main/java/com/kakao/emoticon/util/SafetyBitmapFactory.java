/*
 * Decodes a bitmap from a byte array or a file path, and after each OutOfMemoryError retries with
 * the Options sample size doubled, so the image is decoded at a lower resolution each time; both
 * methods use the same loop.
 */
package com.kakao.emoticon.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.kakao.util.helper.log.Logger;

public class SafetyBitmapFactory {

  public static Bitmap decodeByteArray(byte[] bytes, int byteSize) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = 1;
    while (true) {
      // Sample sizes 1, 2, 4 and 8 are tried; after a fourth failure the size becomes 16 and null
      // is returned, which is also what BitmapFactory returns for data it cannot decode.
      if (options.inSampleSize > 8) {
        return null;
      }
      try {
        return BitmapFactory.decodeByteArray(bytes, 0, byteSize, options);
      } catch (OutOfMemoryError e) {
        Logger.e("outOfMemoryError while reading file for sampleSize " + options.inSampleSize + " retrying with higher value");
        options.inSampleSize = options.inSampleSize * 2;
      }
    }
  }

  public static Bitmap decodeFile(String path) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = 1;
    while (true) {
      if (options.inSampleSize > 8) {
        return null;
      }
      try {
        return BitmapFactory.decodeFile(path, options);
      } catch (OutOfMemoryError e) {
        Logger.e("outOfMemoryError while reading file for sampleSize " + options.inSampleSize + " retrying with higher value");
        options.inSampleSize = options.inSampleSize * 2;
      }
    }
  }
}
