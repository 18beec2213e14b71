/*
 * Keeps a map from each listener object to the Executor that runs its callbacks, and the
 * constructor registers every ContextualSource in the given set. dispatch pairs the callback with
 * each listener in a CallbackTask and hands it to that listener's executor.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class AdEventDispatcherBase {
    public final HashMap listeners = new HashMap<>();

    public AdEventDispatcherBase(Set set) {
        registerAll(set);
    }

    public final synchronized void dispatch(Callback7 callback7) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            ((Executor) entry.getValue()).execute(new CallbackTask(callback7, entry.getKey()));
        }
    }

    public final synchronized void register(ContextualSource source) {
        registerListener(source.value, source.executor);
    }

    public final synchronized void registerListener(Object obj, Executor executor) {
        // Registering an object that is already present replaces its executor, so a listener gets
        // one task per dispatch.
        this.listeners.put(obj, executor);
    }

    public final synchronized void registerAll(Set set) {
        for (ContextualSource source : (Set<ContextualSource>) set) {
            register(source);
        }
    }
}
