package unnamed;

import android.app.Application;

import net.daum.android.cafe.MainApplication;

/**
 * Injects the application once, through a component made by ApplicationComponentFactory.
 */
public abstract class BaseMainApplication extends Application implements ComponentOwner {
    public final DoubleCheckedHolder componentHolder;
    public boolean injected;

    public BaseMainApplication() {
        this.componentHolder = new DoubleCheckedHolder(new ApplicationComponentFactory(this));
        this.injected = false;
    }

    @Override
    public final DoubleCheckedHolder componentManager() {
        return this.componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override  // android.app.Application
    public void onCreate() {
        // Injection runs before super.onCreate so injected fields are ready for anything that call
        // triggers. The flag keeps a repeated onCreate from injecting twice.
        if(!this.injected) {
            this.injected = true;
            ((MainApplicationInjector)this.generatedComponent()).injectMainApplication(((MainApplication)Unsafe2.unsafeCast(this)));
        }
        super.onCreate();
    }
}
