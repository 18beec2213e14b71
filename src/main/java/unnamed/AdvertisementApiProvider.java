/*
 * Dagger factory that supplies the ad repository from CafeModule.INSTANCE; get delegates to the
 * static provider, and create hands out one shared factory from a lazily loaded holder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertisementApiProvider implements Factory<AdRepository> {
    @Override
    public AdRepository get() {
        return provideAdvertisementApi();
    }

    public static AdvertisementApiProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static AdRepository provideAdvertisementApi() {
        // checkNotNullFromProvides throws if the module returns null, so callers of get never
        // receive a null repository.
        return Preconditions.checkNotNullFromProvides(CafeModule.INSTANCE.provideAdvertisementApi());
    }


    private static final class InstanceHolder {
        static final AdvertisementApiProvider INSTANCE = new AdvertisementApiProvider();
    }
}
