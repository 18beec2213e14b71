/*
 * Dagger factory for a loading dialog tied to a cafe activity: get takes the activity from the
 * provider and passes it to the module's provide method.
 */
package unnamed;

import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.daum.android.cafe.activity.cafe.CafeActivity;

public final class CafeProgressDialogFactory implements Factory<LoadingDialog> {
  public final Provider activityProvider;

  public CafeProgressDialogFactory(Provider activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LoadingDialog get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // CafeActivity.
    return provideCafeProgressDialog((CafeActivity) activityProvider.get());
  }

  public static CafeProgressDialogFactory create(Provider activityProvider) {
    return new CafeProgressDialogFactory(activityProvider);
  }

  public static LoadingDialog provideCafeProgressDialog(CafeActivity activity) {
    // checkNotNullFromProvides rejects a null result from the module instead of returning it.
    return Preconditions.checkNotNullFromProvides(CafeProgressDialogModule.INSTANCE.provideCafeProgressDialog(activity));
  }
}
