package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyHolderValue implements Factory<SearchContentsApi> {
    public static EmptyHolderValue create() {
        // Returns the shared default instance, not a new one.
        return DefaultHolder2.DEFAULT;
    }

    public static SearchContentsApi provideSearchContentsApi() {
        // Throws if the module returns null instead of passing null on.
        return Preconditions.checkNotNullFromProvides(CafeModule.INSTANCE.provideSearchContentsApi());
    }

    @Override
    public SearchContentsApi get() {
        return provideSearchContentsApi();
    }

}
