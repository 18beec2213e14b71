/*
 * Subclass of ScreenActionReceiver that hands out one shared instance, bound to the application
 * context of the first caller. Later calls to getInstance_ return that same instance whatever
 * context they pass.
 */
package net.daum.android.cafe.receiver;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ScreenActionReceiver_ extends ScreenActionReceiver {
  private Context context_;
  private static ScreenActionReceiver_ instance_;

  private ScreenActionReceiver_(Context context) {
    context_ = context;
    init_();
  }

  public void afterSetContentView_() {
    if (context_ instanceof Activity) {
      {
      }
    }
  }

  public View findViewById(int id) {
    Activity activity_ = ((Activity) context_);
    return activity_.findViewById(id);
  }

  private void init_() {
    if (context_ instanceof Activity) {
      Activity activity = ((Activity) context_);
    }
  }

  /**
   * Creates the instance only on the first call. It stores getApplicationContext() rather than the
   * caller's context, so the shared instance does not keep a reference to an Activity passed in.
   */
  public static ScreenActionReceiver_ getInstance_(Context context) {
    if (instance_ == null) {
      instance_ = new ScreenActionReceiver_(context.getApplicationContext());
    }
    return instance_;
  }

  /**
   * Does nothing, so the instance keeps the application context it was created with.
   */
  public void rebind(Context context) {
  }

}
