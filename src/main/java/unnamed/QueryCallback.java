/*
 * Completes an ad request for one query string. On success or failure it builds the response list
 * from the owner's stored request, config, items, options and int triple, then delivers that list
 * through the owner's callback.
 */
package unnamed;

import java.util.List;

public final class QueryCallback implements ResultCallback3 {
    public final String query;
    public final AdRequestState owner;

    public QueryCallback(AdRequestState ownerVar, String queryVar) {
        this.query = queryVar;
        this.owner = ownerVar;
    }

    @Override
    public final void onFailure(Throwable t) {
        // The cause is ignored; the response is built with a null result string and delivered with
        // null metadata.
        String query = this.query;
        AdRequestState adRequestState = this.owner;
        List it = adRequestState.responseBuilder.build(adRequestState.adRequest, adRequestState.adConfig, false, query, (String) null, adRequestState.getItems(), adRequestState.options, adRequestState.intTriple);
        adRequestState.callback.deliver(it, null);
    }

    @Override
    public final void onSuccess(Object obj) {
        String it = (String) obj;
        String query = this.query;
        AdRequestState adRequestState = this.owner;
        List it2 = adRequestState.responseBuilder.build(adRequestState.adRequest, adRequestState.adConfig, false, query, it, adRequestState.getItems(), adRequestState.options, adRequestState.intTriple);
        // Unlike the failure path, success passes the owner's metadata along with the list.
        adRequestState.callback.deliver(it2, adRequestState.metadata);
    }
}
