/*
 * Lazily creates one data store per delegate the first time the delegated property is read, then
 * returns that same instance on every later read. Creation uses the application context and the
 * migrations list that produceMigrations builds from that context. It also uses the given scope
 * and serializer, plus a DataStoreFileProducer built from the application context and this
 * delegate.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class SingletonDataStoreDelegate implements ReadOnlyProperty {

    /**
     * Volatile so that the unlocked read in getValue sees an instance another thread published
     * inside the lock.
     */
    public volatile DataStoreHandle cachedInstance;
    public final String name;
    public final DataSerializer serializer;
    public final Function1 produceMigrations;
    public final CoroutineScopeHandle scope;
    public final Object lock = new Object();

    public SingletonDataStoreDelegate(String str, DataSerializer dataSerializer, Function1 unaryFunction, CoroutineScopeHandle scopeHandle) {
        // The getClass calls here and below serve only as null checks, since a null argument
        // throws NullPointerException.
        scopeHandle.getClass();
        this.name = str;
        this.serializer = dataSerializer;
        this.produceMigrations = unaryFunction;
        this.scope = scopeHandle;
    }

    @Override
    public Object getValue(Object obj, KProperty property) {
        return getValue((Context) obj, property);
    }

    public DataStoreHandle getValue(Context context, KProperty property) {
        DataStoreHandle instance;
        context.getClass();
        property.getClass();
        DataStoreHandle cached = this.cachedInstance;
        if (cached != null) {
            return cached;
        }
        synchronized (this.lock) {
            // Checked again under the lock because another thread may have created the store
            // between the unlocked read and acquiring the lock.
            if (this.cachedInstance == null) {
                Context applicationContext = context.getApplicationContext();
                DataStoreFactory2 factory = DataStoreFactory2.INSTANCE;
                DataSerializer serializer = this.serializer;
                Function1 migrations = this.produceMigrations;
                applicationContext.getClass();
                this.cachedInstance = factory.create(serializer, (List) migrations.invoke(applicationContext), this.scope, new DataStoreFileProducer(applicationContext, this));
            }
            instance = this.cachedInstance;
            instance.getClass();
        }
        return instance;
    }
}
