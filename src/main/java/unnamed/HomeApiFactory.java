package unnamed;

/**
 * Dependency-injection factory that builds a HomeApi from the ApiClient that the module provider
 * supplies.
 */
public final class HomeApiFactory implements ProvidesFactory {
    public final Provider3 module;

    public HomeApiFactory(Provider3 provider) {
        this.module = provider;
    }

    public static HomeApiFactory create(Provider3 provider) {
        return new HomeApiFactory(provider);
    }

    public static HomeApi provideHomeApi(ApiClient apiClient) {
        // A provides-method must not return null; this check fails fast if the module does.
        return Preconditions2.checkNotNullFromProvides(
                HomeApiModule.INSTANCE.provideHomeApi(apiClient)
        );
    }

    @Override
    public HomeApi get() {
        return provideHomeApi((ApiClient) this.module.get());
    }
}
