/*
 * Dagger factory that yields the SearchApi produced by CafeModule.INSTANCE, checked for null
 * before it is returned.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyHolderValue implements Factory<SearchApi> {
    public static EmptyHolderValue create() {
        // Returns the shared instance held in DefaultHolder2 instead of creating a factory.
        return DefaultHolder2.DEFAULT;
    }

    public static SearchApi provideSearchContentsApi() {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(CafeModule.INSTANCE.provideSearchContentsApi());
    }

    @Override
    public SearchApi get() {
        return provideSearchContentsApi();
    }

}
