/*
 * Dagger members injector that fills two fields of HomeMainActivity from providers. injectMembers
 * first fetches a MainTabBarController and sets it, then fetches and sets a
 * HomeMainComponentManager, both through the static inject methods. Those static methods can also
 * be called alone to set one field without any provider. Each injectMembers call invokes get on
 * both providers, so the providers decide whether the activity gets a shared or a new instance.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.v5.domain.feature.MainTabBarController;

public final class HomeMainActivityMembersInjector implements MembersInjector<HomeMainActivity> {
    public final Provider mainTabBarControllerProvider;
    public final Provider homeMainComponentManagerProvider;

    public HomeMainActivityMembersInjector(Provider mainTabBarControllerProvider, Provider homeMainComponentManagerProvider) {
        this.mainTabBarControllerProvider = mainTabBarControllerProvider;
        this.homeMainComponentManagerProvider = homeMainComponentManagerProvider;
    }

    public static MembersInjector<HomeMainActivity> create(Provider mainTabBarControllerProvider, Provider homeMainComponentManagerProvider) {
        return new HomeMainActivityMembersInjector(mainTabBarControllerProvider, homeMainComponentManagerProvider);
    }

    public static void injectHomeMainComponentManager(HomeMainActivity homeMainActivity, HomeMainComponentManager homeMainComponentManager) {
        homeMainActivity.homeMainComponentManager = homeMainComponentManager;
    }

    public static void injectMainTabBarController(HomeMainActivity homeMainActivity, MainTabBarController mainTabBarController) {
        homeMainActivity.mainTabBarController = mainTabBarController;
    }

    @Override
    public void injectMembers(HomeMainActivity homeMainActivity) {
        // The providers are untyped, so these casts are where a binding of the wrong type fails,
        // with a ClassCastException.
        injectMainTabBarController(homeMainActivity, (MainTabBarController) mainTabBarControllerProvider.get());
        injectHomeMainComponentManager(homeMainActivity, (HomeMainComponentManager) homeMainComponentManagerProvider.get());
    }
}
