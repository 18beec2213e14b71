/*
 * Dagger factory for MyFeedService. Every get() call asks CafeModule for a new instance and throws
 * if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFeedApiFactory implements Factory<MyFeedService> {
    public static MyFeedApiFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MyFeedService provideMyFeedApi() {
        return Preconditions.checkNotNullFromProvides(CafeModule.INSTANCE.provideMyFeedApi());
    }

    @Override
    public MyFeedService get() {
        return provideMyFeedApi();
    }


    /**
     * The holder class creates the single factory lazily and in a thread-safe way, the first time
     * create() is called.
     */
    private static final class InstanceHolder {
        static final MyFeedApiFactory INSTANCE = new MyFeedApiFactory();
    }
}
