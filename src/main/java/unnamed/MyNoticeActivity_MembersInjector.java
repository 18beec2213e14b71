package unnamed;

import net.daum.android.cafe.activity.notice.MyNoticeActivity;
import net.daum.android.cafe.v5.domain.feature.MainTabBarController;

public final class MyNoticeActivity_MembersInjector implements MembersInjector {
  public final ValueSupplier4 provider;

  @Override
  public void injectMembers(Object instance) {
    injectMembers((MyNoticeActivity) instance);
  }

  public MyNoticeActivity_MembersInjector(ValueSupplier4 provider) {
    this.provider = provider;
  }

  public static MembersInjector create(
      ValueSupplier4 provider) {
    return new MyNoticeActivity_MembersInjector(provider);
  }

  public static void injectMainTabBarController(MyNoticeActivity instance,
      MainTabBarController mainTabBarController) {
    instance.mainTabBarController = mainTabBarController;
  }

  public void injectMembers(MyNoticeActivity instance) {
    injectMainTabBarController(instance, (MainTabBarController) provider.get());
  }
}
