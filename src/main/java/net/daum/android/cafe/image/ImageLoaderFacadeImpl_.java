/*
 * Subclass whose instances come only from getInstance_, which builds a new one holding the given
 * context on each call. Its init and after-layout hooks only test whether that context is an
 * Activity and act on nothing further.
 */
package net.daum.android.cafe.image;

import android.app.Activity;
import android.content.Context;

public final class ImageLoaderFacadeImpl_ extends ImageLoaderFacadeImpl {
  private Context context_;

  private ImageLoaderFacadeImpl_(Context context) {
    context_ = context;
    init_();
  }

  public void afterSetContentView_() {
    if (!(context_ instanceof Activity)) {
      return;
    }
  }

  private void init_() {
    if (context_ instanceof Activity) {
      Activity activity = ((Activity) context_);
    }
  }

  public static ImageLoaderFacadeImpl_ getInstance_(Context context) {
    return new ImageLoaderFacadeImpl_(context);
  }
}
