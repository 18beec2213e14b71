/*
 * Lazily creates named ServiceEntry objects from a FactoryRegistry and keeps one per name. Lookup
 * and creation happen under the instance lock, so concurrent calls for the same name get a single
 * entry.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ServiceCache implements ValueLookup2 {
    public final HashMap cache;
    public final FactoryRegistry factories;
    public final CreationParams params;

    public ServiceCache(Context context, CreationParams params) {
        FactoryRegistry registry = new FactoryRegistry(context, 11);
        this.cache = new HashMap<>();
        this.factories = registry;
        this.params = params;
    }

    @Override
    public ServiceEntry get(String name) {
        ServiceEntry entry;
        synchronized (this) {
            // Uses containsKey rather than a null check, so a factory result of null is cached as
            // null and the factory is not called again.
            if (this.cache.containsKey(name)) {
                entry = (ServiceEntry) this.cache.get(name);
            } else {
                EntryFactory factory = this.factories.getFactory(name);
                if (factory == null) {
                    // A name with no factory returns null and is not cached, so the registry is
                    // asked again next time.
                    return null;
                }
                CreationParams params = this.params;
                ServiceEntry created = factory.create(FactoryContext.create(params.context, params.wallClock, params.monotonicClock, name));
                this.cache.put(name, created);
                return created;
            }
        }
        return entry;
    }
}
