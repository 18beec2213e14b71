/*
 * An Android Service that exposes a Lifecycle by calling lifecycleRegistry before each superclass
 * service callback. The registry is created in the constructor with the service itself, and
 * getLifecycle just returns what lifecycleRegistry provides. The override order is that the
 * registry call always comes first, then super.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;

public class LifecycleService extends Service implements LifecycleProvider {
    public final androidx.lifecycle.g0 lifecycleRegistry;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry.getLifecycle();
    }

    public LifecycleService() {
        super();

        this.lifecycleRegistry = new androidx.lifecycle.g0(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Calling getClass makes a null intent throw a NullPointerException before the registry is
        // notified.
        intent.getClass();

        this.lifecycleRegistry.onServicePreSuperOnBind();
        // Returning null means clients cannot bind to this service. Subclasses that need binding
        // must override this and still call it for the registry step.
        return null;
    }

    @Override
    public void onCreate() {
        this.lifecycleRegistry.onServicePreSuperOnCreate();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        this.lifecycleRegistry.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    @Override
    @DeprecationNote(message = "Deprecated in Java")
    public void onStart(Intent intent, int startId) {
        this.lifecycleRegistry.onServicePreSuperOnStart();
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default Service.onStartCommand calls onStart, so the onStart override above is how a
        // start reaches lifecycleRegistry.
        return super.onStartCommand(intent, flags, startId);
    }
}
