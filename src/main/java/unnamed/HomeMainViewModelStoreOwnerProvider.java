/*
 * Dagger factory that supplies the home main view-model store owner by calling the module
 * singleton's provider method on each get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeMainViewModelStoreOwnerProvider implements Factory<HomeMainViewModelStoreOwner> {
    @Override
    public HomeMainViewModelStoreOwner get() {
        return provideHomeMainViewModelStoreOwner();
    }

    public static HomeMainViewModelStoreOwnerProvider create() {
        return EmptyHolder.EMPTY;
    }

    public static HomeMainViewModelStoreOwner provideHomeMainViewModelStoreOwner() {
        HomeMainModule module = HomeMainModule.INSTANCE;
        HomeMainViewModelStoreOwner viewModelStoreOwner = module.provideHomeMainViewModelStoreOwner();

        // Rejects a null result from the module, as a provides method must not return null.
        return Preconditions.checkNotNullFromProvides(viewModelStoreOwner);
    }
}
