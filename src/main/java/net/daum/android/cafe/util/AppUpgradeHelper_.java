/*
 * Subclass of AppUpgradeHelper, created fresh by each getInstance_ call, that moves
 * deleteOldCachesQuietly off the calling thread.
 */
package net.daum.android.cafe.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.googlecode.androidannotations.api.BackgroundExecutor;

import java.io.File;

public final class AppUpgradeHelper_ extends AppUpgradeHelper {
  private Context context_;

  private AppUpgradeHelper_(Context context) {
    context_ = context;
    init_();
  }

  public void afterSetContentView_() {
    if (context_ instanceof Activity) {
      {
      }
    }
  }

  /**
   * Casts the context to Activity without checking, so it works only when the helper is bound to
   * an Activity.
   */
  public View findViewById(int id) {
    Activity activity_ = ((Activity) context_);
    return activity_.findViewById(id);
  }

  private void init_() {
    if (context_ instanceof Activity) {
      Activity activity = ((Activity) context_);
    }
  }

  public static AppUpgradeHelper_ getInstance_(Context context) {
    return new AppUpgradeHelper_(context);
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }


  /**
   * Returns at once and runs the parent's deletion through BackgroundExecutor, so callers cannot
   * tell when the files are gone. A RuntimeException from the parent is logged under the tag
   * AppUpgradeHelper_ instead of reaching the caller; other Throwables are not caught here.
   */
  @Override
  public void deleteOldCachesQuietly(final File dest) {
    BackgroundExecutor.execute(new Runnable() {
      public void run() {
        try {
          AppUpgradeHelper_.super.deleteOldCachesQuietly(dest);
        } catch (RuntimeException e) {
          Log.e("AppUpgradeHelper_", "A runtime exception was thrown while executing code in a runnable", e);
        }
      }
    });
  }

}
