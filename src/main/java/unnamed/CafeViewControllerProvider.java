/*
 * Dagger factory that supplies a MenuDrawerController for the cafe screen. get() pulls the
 * activity and the view binding from two injected providers and casts them to CafeActivity and
 * ActivityCafeBinding. It then hands them to the static provide method, which builds a new
 * controller on every call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.daum.android.cafe.activity.cafe.CafeActivity;

public final class CafeViewControllerProvider
implements Factory<MenuDrawerController> {
 public final javax.inject.Provider activityProvider;
 public final javax.inject.Provider dependencyProvider;

 public CafeViewControllerProvider(javax.inject.Provider activityProvider, javax.inject.Provider dependencyProvider) {
  this.activityProvider = activityProvider;
  this.dependencyProvider = dependencyProvider;
 }

 /**
  * Only wraps the two providers; nothing is resolved until get() runs.
  */
 public static CafeViewControllerProvider create(javax.inject.Provider activityProvider, javax.inject.Provider dependencyProvider) {
  return new CafeViewControllerProvider(activityProvider, dependencyProvider);
 }

 /**
  * The controller is built as CafeActivity builds its own, and passed through a not-null check.
  */
 public static MenuDrawerController provideCafeViewController(CafeActivity cafeActivity, ActivityCafeBinding activityCafeBinding) {
  return Preconditions.checkNotNullFromProvides(new MenuDrawerController(cafeActivity, activityCafeBinding));
 }

 @Override
 public MenuDrawerController get() {
  // The providers are raw, so a provider that yields another type fails here with a
  // ClassCastException.
  CafeActivity cafeActivity = (CafeActivity)this.activityProvider.get();
  return CafeViewControllerProvider.provideCafeViewController(cafeActivity, (ActivityCafeBinding)this.dependencyProvider.get());
 }
}
