/*
 * Holds a session context, request parameters, id and tag, and turns them into an AdSession or an
 * AdListenerBridge by handing the same five values to the matching factory.
 */
package unnamed;

public final class AdSignalsProvider implements AdSessionProvider {
    public final AdSessionContext sessionContext;
    public final AdRequestParams requestParams;
    public final Long requestId;
    public final String requestTag;

    public AdSignalsProvider(AdSessionContext sessionContext, AdRequestParams requestParams, Long l, String str) {
        this.sessionContext = sessionContext;
        this.requestParams = requestParams;
        this.requestId = l;
        this.requestTag = str;
    }

    @Override
    public final AdSession toAdRequest() {
        // requestId is unboxed with longValue, so it must be non-null before either conversion
        // runs. The extras are run through ExtrasConverter again on every call.
        Long l = this.requestId;
        AdRequestParams params = this.requestParams;
        return AdSessionFactory.create(l.longValue(), params.name, ExtrasConverter.convert(params.extras), this.sessionContext, this.requestTag);
    }

    @Override
    public final AdListenerBridge toAdResponse() {
        Long l = this.requestId;
        AdRequestParams params = this.requestParams;
        return AdListenerBridgeFactory.create(l.longValue(), params.name, ExtrasConverter.convert(params.extras), this.sessionContext, this.requestTag);
    }
}
