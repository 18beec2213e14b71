/*
 * Abstract base whose two untyped fields hold different things depending on the role in use. For
 * remote loading they hold a creator class name and the cached creator. For register and
 * unregister they hold a broadcast receiver and a delegate holding a Context. For wrapMenuItem
 * they hold a Context and a menu-item cache. Each method casts the fields to the types it expects,
 * so a subclass must call only the methods that match the constructor it used.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.IBinder;
import android.view.MenuItem;

import com.google.android.gms.dynamic.RemoteCreator;

public abstract class DynamicModuleLoader {
    public Object primary;
    public Object secondary;

    public DynamicModuleLoader(Object obj) {
        this.primary = obj;
    }

    public DynamicModuleLoader(MenuPresenterDelegate delegate) {
        this.secondary = delegate;
    }

    public DynamicModuleLoader(DatabaseTaskRunner runner, AdConfigSource configSource) {
        this.secondary = runner;
        this.primary = configSource;
    }

    public abstract int getApplyableNightMode();

    public abstract IntentFilter createIntentFilter();

    public abstract Object getRemoteCreator(IBinder iBinder);

    public abstract void onChange();

    /**
     * Returns the cached creator if one is set. Otherwise it loads the class named by primary
     * through the remote context's class loader, creates an instance with the no-argument
     * constructor, converts it through getRemoteCreator and caches the result in secondary.
     */
    public Object loadRemoteCreator(Context context) throws RemoteCreator.RemoteCreatorException {
        Object obj = this.secondary;
        if (obj != null) {
            return obj;
        }
        Preconditions3.checkNotNull(context);
        Context remoteContext = RemoteContextLoader.getRemoteContext(context);
        // A null remote context is reported as a RemoteCreatorException before any class loading
        // is tried.
        if (remoteContext == null) {
            throw new RemoteCreator.RemoteCreatorException("Could not get remote context.");
        }
        ClassLoader classLoader = remoteContext.getClassLoader();
        try {
            this.secondary = getRemoteCreator((IBinder) classLoader.loadClass((String) this.primary).newInstance());
            return this.secondary;
        } catch (ClassNotFoundException e) {
            throw new RemoteCreator.RemoteCreatorException("Could not load creator class.", e);
        } catch (InstantiationException e2) {
            throw new RemoteCreator.RemoteCreatorException("Could not instantiate creator.", e2);
        } catch (IllegalAccessException e3) {
            throw new RemoteCreator.RemoteCreatorException("Could not access creator.", e3);
        }
    }

    /**
     * Android throws IllegalArgumentException when the receiver is not registered; that case is
     * ignored, and the receiver reference is dropped either way.
     */
    public void unregister() {
        ChangeReceiver receiver = (ChangeReceiver) this.primary;
        if (receiver != null) {
            try {
                ((MenuPresenterDelegate) this.secondary).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException unused) {
            }
            this.primary = null;
        }
    }

    /**
     * Unregisters first, so the same receiver is never registered twice. Registration happens only
     * when the filter has at least one action.
     */
    public void register() {
        unregister();
        IntentFilter intentFilter = createIntentFilter();
        if (intentFilter.countActions() != 0) {
            ChangeReceiver receiver = (ChangeReceiver) this.primary;
            // Because unregister clears primary, a new ChangeReceiver is created on each
            // registration.
            if (receiver == null) {
                receiver = new ChangeReceiver(this);
                this.primary = receiver;
            }
            ((MenuPresenterDelegate) this.secondary).context.registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Only CompatMenuItem instances are wrapped. Each one gets a single MenuItemPresenter, created
     * on the first request and reused from the map afterwards.
     */
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof CompatMenuItem)) {
            return menuItem;
        }
        CompatMenuItem menuItem2 = (CompatMenuItem) menuItem;
        SparseStringMap map = (SparseStringMap) this.secondary;
        if (map == null) {
            map = new SparseStringMap();
            this.secondary = map;
        }
        MenuItem menuItem3 = (MenuItem) map.get(menuItem);
        if (menuItem3 == null) {
            menuItem3 = new MenuItemPresenter((Context) this.primary, (CompatMenuItem) menuItem);
            ((SparseStringMap) this.secondary).put(menuItem2, menuItem3);
        }
        return menuItem3;
    }

    public DynamicModuleLoader() {
    }
}
