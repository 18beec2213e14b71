package unnamed;

import android.os.Handler;

public final class MainHandlerProvider implements DaggerProvider {

    @Override
    public Handler get() {
        return provideMainHandler();
    }

    public static MainHandlerProvider create() {
        return MainHandlerProviderHolder.INSTANCE;
    }

    public static Handler provideMainHandler() {
        // Fails if the module returns null, so get never yields null.
        return Preconditions2.checkNotNullFromProvides(MainHandlerModule.INSTANCE.provideMainHandler());
    }
}
