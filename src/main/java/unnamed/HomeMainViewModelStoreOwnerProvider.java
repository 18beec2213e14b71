package unnamed;

public final class HomeMainViewModelStoreOwnerProvider implements DaggerProvider {
    @Override
    public HomeMainViewModelStoreOwner get() {
        return provideHomeMainViewModelStoreOwner();
    }

    public static HomeMainViewModelStoreOwnerProvider create() {
        // Returns one shared instance since the provider holds no state.
        return EmptyHolder.EMPTY;
    }

    public static HomeMainViewModelStoreOwner provideHomeMainViewModelStoreOwner() {
        HomeMainModule module = HomeMainModule.INSTANCE;
        HomeMainViewModelStoreOwner viewModelStoreOwner = module.provideHomeMainViewModelStoreOwner();

        // Fails if the module returns null.
        return Preconditions2.checkNotNullFromProvides(viewModelStoreOwner);
    }
}
