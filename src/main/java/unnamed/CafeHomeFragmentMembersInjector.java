/*
 * Dagger members injector that fills CafeHomeFragment's mainTabBarController field. Each
 * injectMembers call asks the provider for a value and hands it to the static setter, which writes
 * the field.
 */
package unnamed;

import dagger.MembersInjector;

import net.daum.android.cafe.activity.cafe.home.base.CafeHomeFragment;
import net.daum.android.cafe.v5.domain.feature.MainTabBarController;

public final class CafeHomeFragmentMembersInjector implements MembersInjector {
    public final javax.inject.Provider provider;

    public CafeHomeFragmentMembersInjector(javax.inject.Provider provider3) {
        this.provider = provider3;
    }

    public static MembersInjector create(javax.inject.Provider mainTabBarController) {
        return new CafeHomeFragmentMembersInjector(mainTabBarController);
    }

    @Override
    public void injectMembers(Object instance) {
        // Casts to CafeHomeFragment, so any other instance type throws ClassCastException.
        injectMembers((CafeHomeFragment) instance);
    }

    public void injectMembers(CafeHomeFragment cafeHomeFragment) {
        injectMainTabBarController(cafeHomeFragment, (MainTabBarController) provider.get());
    }

    public static void injectMainTabBarController(
            CafeHomeFragment cafeHomeFragment,
            MainTabBarController mainTabBarController) {
        // This is a plain field write with no check, so whatever the provider returned, null
        // included, is stored as is.
        cafeHomeFragment.mainTabBarController = mainTabBarController;
    }
}
