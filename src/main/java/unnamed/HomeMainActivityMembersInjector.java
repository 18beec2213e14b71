package unnamed;

import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.v5.domain.feature.MainTabBarController;

/**
 * Sets the activity's two injected fields from their providers.
 */
public final class HomeMainActivityMembersInjector implements csa {
    public final l1e mainTabBarControllerProvider;
    public final l1e homeMainComponentManagerProvider;

    public HomeMainActivityMembersInjector(l1e mainTabBarControllerProvider, l1e homeMainComponentManagerProvider) {
        this.mainTabBarControllerProvider = mainTabBarControllerProvider;
        this.homeMainComponentManagerProvider = homeMainComponentManagerProvider;
    }

    public static csa create(l1e mainTabBarControllerProvider, l1e homeMainComponentManagerProvider) {
        return new HomeMainActivityMembersInjector(mainTabBarControllerProvider, homeMainComponentManagerProvider);
    }

    public static void injectHomeMainComponentManager(HomeMainActivity homeMainActivity, HomeMainComponentManager homeMainComponentManager) {
        homeMainActivity.homeMainComponentManager = homeMainComponentManager;
    }

    public static void injectMainTabBarController(HomeMainActivity homeMainActivity, MainTabBarController mainTabBarController) {
        homeMainActivity.mainTabBarController = mainTabBarController;
    }

    /**
     * The untyped entry point casts, so passing anything other than a HomeMainActivity throws
     * ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((HomeMainActivity) instance);
    }

    /**
     * Each call asks both providers for a value, so whether instances are shared depends on the
     * providers.
     */
    public void injectMembers(HomeMainActivity homeMainActivity) {
        injectMainTabBarController(homeMainActivity, (MainTabBarController) mainTabBarControllerProvider.get());
        injectHomeMainComponentManager(homeMainActivity, (HomeMainComponentManager) homeMainComponentManagerProvider.get());
    }
}
