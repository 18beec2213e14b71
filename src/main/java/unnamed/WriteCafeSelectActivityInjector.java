/*
 * Context-available callback that runs Hilt member injection on a WriteCafeSelectActivity once,
 * the first time a context becomes available.
 */
package unnamed;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import net.daum.android.cafe.activity.write.article.WriteCafeSelectActivity;

public final class WriteCafeSelectActivityInjector implements OnContextAvailableListener {
  public final WriteCafeSelectActivity activity;

  public WriteCafeSelectActivityInjector(WriteCafeSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    InjectedActivityBase activity = this.activity;
    // The flag is set before injecting, so repeated context callbacks inject at most once.
    if (!activity.injected) {
      activity.injected = true;
      ((ActivityComponent) activity.generatedComponent()).injectWriteCafeSelectActivity(UnsafeCasts.unsafeCast(activity));
    }
  }
}
