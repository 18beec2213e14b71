package unnamed;

public final class AdvertisementApiProvider implements DaggerProvider {
    @Override
    public AdRepository get() {
        return provideAdvertisementApi();
    }

    /**
     * Returns the shared instance from the holder, not a new provider.
     */
    public static AdvertisementApiProvider create() {
        return AdvertisementApiProviderHolder.INSTANCE;
    }

    /**
     * A null result from the module is rejected rather than handed on.
     */
    public static AdRepository provideAdvertisementApi() {
        return Preconditions2.checkNotNullFromProvides(CafeModule.INSTANCE.provideAdvertisementApi());
    }
}
