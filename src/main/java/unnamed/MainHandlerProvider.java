package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.os.Handler;

public final class MainHandlerProvider implements Factory<Handler> {

    @Override
    public Handler get() {
        return provideMainHandler();
    }

    public static MainHandlerProvider create() {
        return MainHandlerProviderHolder.INSTANCE;
    }

    public static Handler provideMainHandler() {
        // Fails if the module returns null, so get never yields null.
        return Preconditions.checkNotNullFromProvides(MainHandlerModule.INSTANCE.provideMainHandler());
    }
}
