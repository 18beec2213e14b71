/*
 * Dagger factory for a Handler. create returns one lazily created shared instance through the
 * holder class. Each get asks MainHandlerModule for the Handler, and checkNotNullFromProvides
 * fails if the result is null.
 */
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
        return InstanceHolder.INSTANCE;
    }

    public static Handler provideMainHandler() {
        return Preconditions.checkNotNullFromProvides(MainHandlerModule.INSTANCE.provideMainHandler());
    }


    private static final class InstanceHolder {
        static final MainHandlerProvider INSTANCE = new MainHandlerProvider();
    }
}
