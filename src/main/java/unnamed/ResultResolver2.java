/*
 * Resolves a value by name in a fixed order. A cached result wins for any kind. Kind 4 then tries
 * local entries, transformed as inputs, and then remote results, transformed as outputs. Kind 1
 * asks the provider's lookup only when an active config exists, and every other kind yields null.
 */
package unnamed;

import java.util.Map;

public final class ResultResolver2 implements ValueLookup {
    public final Map cachedResults;
    public final Map remoteResults;
    public final Map localResults;
    public final LookupProvider remoteProvider;
    public final ClientConfig settings;

    public ResultResolver2(Map map, Map map2, Map map3, LookupProvider lookupProvider, ClientConfig clientConfig) {
        this.cachedResults = map;
        this.remoteResults = map2;
        this.localResults = map3;
        this.remoteProvider = lookupProvider;
        this.settings = clientConfig;
    }

    @Override // unnamed.ValueLookup
    public final ResponseVerifier lookup(int i, String str) {
        ResponseVerifier responseVerifier = (ResponseVerifier) this.cachedResults.get(str);
        if (responseVerifier != null) {
            return responseVerifier;
        }
        // For example, lookup(4, "x") with no cached or local entry but a remote one returns
        // transformOutput of that remote result.
        if (i != 1) {
            if (i != 4) {
                return null;
            }
            LocalEntry localEntry = (LocalEntry) this.localResults.get(str);
            if (localEntry != null) {
                return FutureListCombiner.transformInput(localEntry);
            }
            ResponseVerifier remoteResult = (ResponseVerifier) this.remoteResults.get(str);
            if (remoteResult == null) {
                return null;
            }
            return FutureListCombiner.transformOutput(remoteResult);
        }
        // Without an active configuration, kind 1 resolves to null and the provider is never
        // asked.
        if (this.settings.getActiveConfig() == null) {
            return null;
        }
        // The provider's lookup is fetched on each call and queried with the same kind and name.
        ResponseVerifier resolved = ((ValueLookup) this.remoteProvider.get()).lookup(i, str);
        if (resolved == null) {
            return null;
        }
        return FutureListCombiner.transformOutput(resolved);
    }
}
