/*
 * Provides a set holding one ContextualSource built from the request info and the executor from
 * ExecutorProvider.zzc. An empty set is returned when the JSON provider yields null. The set is
 * passed to Checks.zzb before it is returned.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class SingletonSetProvider3 implements ObjectProvider {
    public final CompositeResponse requestInfoProvider;
    public final CompositeResponse jsonProvider;

    public SingletonSetProvider3(CompositeResponse requestInfoProvider, CompositeResponse jsonProvider) {
        this.requestInfoProvider = requestInfoProvider;
        this.jsonProvider = jsonProvider;
    }

    /**
     * The factory takes three providers but keeps only the first and third; the middle one is
     * discarded.
     */
    public static SingletonSetProvider3 zza(CompositeResponse requestInfoProvider, CompositeResponse unusedProvider, CompositeResponse jsonProvider) {
        return new SingletonSetProvider3(requestInfoProvider, jsonProvider);
    }

    @Override  // unnamed.ObjectProvider
    public final Object zzb() {
        // The request info and the executor are fetched even when the set ends up empty.
        AdRequestInfo requestInfo = (AdRequestInfo)this.requestInfoProvider.zzb();
        CloseableExecutorService executorService = ExecutorProvider.zzc();
        // For example, a null JSON gives Collections.EMPTY_SET. Any non-null JSON gives a
        // singleton whose content does not depend on the JSON itself.
        Set set = ((JSONObject)this.jsonProvider.zzb()) == null ? Collections.EMPTY_SET : Collections.singleton(new ContextualSource(requestInfo, executorService));
        Checks.zzb(set);
        return set;
    }
}
