/*
 * Binds a context into EventManager: getInstance_ makes a new object on each call, init_ copies
 * the context into the inherited context field, and rebind replaces it. findViewById casts the
 * context to Activity, so it works only when bound to one.
 */
package net.daum.android.cafe.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class EventManager_ extends EventManager {
  private Context context_;

  private EventManager_(Context context) {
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
    context = context_;
  }

  public static EventManager_ getInstance_(Context context) {
    return new EventManager_(context);
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }

}
