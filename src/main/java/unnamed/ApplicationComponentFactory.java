package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Makes the application's singleton component for BaseMainApplication's ApplicationComponentManager,
 * which calls it once, on first use.
 */
public final class ApplicationComponentFactory implements ComponentSupplier {
    public final Application application;

    public ApplicationComponentFactory(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new AppComponentImpl(new ApplicationContextModule(application), new ActivityModule(), new EventBusModule());
    }
}
