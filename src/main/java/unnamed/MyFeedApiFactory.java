package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFeedApiFactory implements Factory<MyFeedApi> {
    /**
     * Always returns the shared holder instance rather than building a new factory.
     */
    public static MyFeedApiFactory create() {
        return MyFeedApiFactoryHolder.INSTANCE;
    }

    public static MyFeedApi provideMyFeedApi() {
        // The result is checked for null, so a null binding fails at provision time.
        return Preconditions.checkNotNullFromProvides(CafeModule.INSTANCE.provideMyFeedApi());
    }

    @Override
    public MyFeedApi get() {
        return provideMyFeedApi();
    }
}
