/*
 * Works out the set of scopes a client session requires and passes it to each remote service. The
 * request's required scopes are merged with the scopes of every API in its scope map that the
 * session has not registered. With no request, the set is empty. The set is stored in the session
 * settings before any service is called, and each service reads it back from there.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RequiredScopeApplier extends BaseScopeApplier {

    public final ScopeContext params;

    public final ArrayList remoteServices;

    public RequiredScopeApplier(ScopeContext params, ArrayList remoteServices) {
        super(params);
        this.params = params;
        this.remoteServices = remoteServices;
    }

    @Override
    public final void applyRequiredScopes() {
        Set set;
        ClientSession session = this.params.session;
        ClientSettings settings = session.settings;
        IErrorHandler scopeRequest = this.params.request;
        if (scopeRequest == null) {
            set = Collections.emptySet();
        } else {
            HashSet hashSet = new HashSet(scopeRequest.getRequiredScopes());
            Map scopeMap = scopeRequest.getScopeMap();
            Iterator it = scopeMap.keySet().iterator();
            while (it.hasNext()) {
                ApiKey apiKey = (ApiKey) it.next();
                ApiKey.IClientListener clientListener = apiKey.getId();
                // APIs the session has already registered are skipped, so only the scopes of
                // unregistered APIs are added.
                if (!session.registrations.containsKey(clientListener)) {
                    hashSet.addAll(((ScopeInfo) scopeMap.get(apiKey)).scopes);
                }
            }
            set = hashSet;
        }
        settings.requiredScopes = set;
        // Services are called in list order, after the settings update, so each one sees the same
        // final set.
        for (Object remoteService : this.remoteServices) {
            ((ClientInterface) remoteService).getRemoteService(this.params.context, session.settings.requiredScopes);
        }
    }
}
