package unnamed;

public final class CafeApiFactory implements DaggerProvider {
    @Override // unnamed.DaggerProvider
    public CafeApi get() {
        return provideCafeApi();
    }

    public static CafeApiFactory create() {
        return FactoryHolder.INSTANCE;
    }

    public static CafeApi provideCafeApi() {
        return Preconditions2.checkNotNullFromProvides(CafeModule.INSTANCE.provideCafeApi());
    }
}
