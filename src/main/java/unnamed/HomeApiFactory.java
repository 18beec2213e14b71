/*
 * get reads a Retrofit instance from the provider on every call and passes it to the static
 * provideHomeApi, which delegates to the module singleton.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dependency-injection factory that builds a HomeApi from the Retrofit client that the module
 * provider supplies.
 */
public final class HomeApiFactory implements Factory<HomeApi> {
    public final Provider<Retrofit> module;

    public HomeApiFactory(Provider<Retrofit> provider) {
        this.module = provider;
    }

    /**
     * Static shortcut equivalent to the constructor.
     */
    public static HomeApiFactory create(Provider<Retrofit> provider) {
        return new HomeApiFactory(provider);
    }

    public static HomeApi provideHomeApi(Retrofit apiClient) {
        // A null from the module is rejected here with NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(
                HomeApiModule.INSTANCE.provideHomeApi(apiClient)
        );
    }

    @Override
    public HomeApi get() {
        return provideHomeApi(this.module.get());
    }
}
