package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.daum.android.cafe.activity.cafe.CafeActivity;

/**
 * Dagger factory that builds the menu drawer controller from the activity and its binding.
 */
public final class CafeViewControllerProvider
implements Factory<MenuDrawerController> {
 public final javax.inject.Provider activityProvider;
 public final javax.inject.Provider dependencyProvider;

 public CafeViewControllerProvider(javax.inject.Provider activityProvider, javax.inject.Provider dependencyProvider) {
  this.activityProvider = activityProvider;
  this.dependencyProvider = dependencyProvider;
 }

 public static CafeViewControllerProvider create(javax.inject.Provider activityProvider, javax.inject.Provider dependencyProvider) {
  CafeViewControllerProvider cafeViewControllerProvider = new CafeViewControllerProvider(activityProvider, dependencyProvider);
  return cafeViewControllerProvider;
 }

 /**
  * The module result is passed through a not-null check, so a null from provideCafeViewController
  * fails here.
  */
 public static MenuDrawerController provideCafeViewController(CafeActivity cafeActivity, ActivityCafeBinding activityCafeBinding) {
  return Preconditions.checkNotNullFromProvides(CafeActivityModule.INSTANCE.provideCafeViewController(cafeActivity, activityCafeBinding));
 }

 @Override
 public MenuDrawerController get() {
  CafeActivity cafeActivity = (CafeActivity)this.activityProvider.get();
  return CafeViewControllerProvider.provideCafeViewController(cafeActivity, (ActivityCafeBinding)this.dependencyProvider.get());
 }
}
