/*
 * A Dagger members injector for MyNoticeActivity. injectMembers fetches a MainTabBarController
 * from the provider and assigns it to the activity's field through the static
 * injectMainTabBarController, and create builds an injector around a provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.daum.android.cafe.activity.notice.MyNoticeActivity;
import net.daum.android.cafe.v5.domain.feature.MainTabBarController;

public final class MyNoticeActivity_MembersInjector implements MembersInjector<MyNoticeActivity> {
  public final Provider provider;

  public MyNoticeActivity_MembersInjector(Provider provider) {
    this.provider = provider;
  }

  public static MembersInjector<MyNoticeActivity> create(
      Provider provider) {
    return new MyNoticeActivity_MembersInjector(provider);
  }

  public static void injectMainTabBarController(MyNoticeActivity instance,
      MainTabBarController mainTabBarController) {
    instance.mainTabBarController = mainTabBarController;
  }

  @Override
  public void injectMembers(MyNoticeActivity instance) {
    // The provider is called on every injection, so whether the same controller is shared depends
    // on the provider's scoping.
    injectMainTabBarController(instance, (MainTabBarController) provider.get());
  }
}
