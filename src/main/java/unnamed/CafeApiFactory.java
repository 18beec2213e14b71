/*
 * Dagger factory that returns the CafeApi supplied by CafeModule and fails if the module returns
 * null. create always hands out the same shared factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CafeApiFactory implements Factory<CafeApi> {
    @Override // dagger.internal.Factory
    public CafeApi get() {
        return provideCafeApi();
    }

    public static CafeApiFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CafeApi provideCafeApi() {
        return Preconditions.checkNotNullFromProvides(CafeModule.INSTANCE.provideCafeApi());
    }


    /**
     * The holder class postpones creating the shared factory until create is first called.
     */
    private static final class InstanceHolder {
        static final CafeApiFactory INSTANCE = new CafeApiFactory();
    }
}
