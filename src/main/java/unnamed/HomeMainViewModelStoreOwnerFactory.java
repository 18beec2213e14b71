/*
 * Dagger factory for the home screen's ViewModelStoreOwner. get() pulls a HomeMainModule from the
 * delegate provider and passes it to the static provide method. That method asks
 * HomeMainModuleProviders.INSTANCE for the owner and rejects null.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeMainViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
    public final Provider delegateProvider;

    public HomeMainViewModelStoreOwnerFactory(Provider delegateProvider) {
        this.delegateProvider = delegateProvider;

    }

    public static HomeMainViewModelStoreOwnerFactory create(Provider delegateProvider) {
        return new HomeMainViewModelStoreOwnerFactory(delegateProvider);
    }

    public static ViewModelStoreOwner provideHomeMainViewModelStoreOwner(HomeMainModule homeMainModule) {
        ViewModelStoreOwner homeMainViewModelStoreOwner = HomeMainModuleProviders.INSTANCE.provideHomeMainViewModelStoreOwner(homeMainModule);
        // A null result from the provider method fails here with Dagger's NullPointerException.
        Preconditions.checkNotNullFromProvides(homeMainViewModelStoreOwner);
        return homeMainViewModelStoreOwner;
    }

    @Override
    public ViewModelStoreOwner get() {
        return provideHomeMainViewModelStoreOwner((HomeMainModule) delegateProvider.get());
    }
}
