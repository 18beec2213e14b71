/*
 * Hilt application base class. It creates the application component manager in the constructor and
 * injects MainApplication through the generated component in onCreate.
 */
package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import net.daum.android.cafe.MainApplication;

public abstract class BaseMainApplication extends Application implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentHolder;
    /**
     * Set on the first onCreate, so that injection runs at most once per instance.
     */
    public boolean injected;

    public BaseMainApplication() {
        this.componentHolder = new ApplicationComponentManager(new ApplicationComponentFactory(this));
        this.injected = false;
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override  // android.app.Application
    public void onCreate() {
        // Injection happens before super.onCreate(), so a subclass that calls super.onCreate()
        // first sees its fields already injected.
        if(!this.injected) {
            this.injected = true;
            ((MainApplicationInjector)this.generatedComponent()).injectMainApplication(((MainApplication) UnsafeCasts.unsafeCast(this)));
        }
        super.onCreate();
    }
}
