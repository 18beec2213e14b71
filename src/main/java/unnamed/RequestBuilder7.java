/*
 * Builder for a generated request message: each setter calls ensureInitialized, writes one field
 * on the message, then returns the builder so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class RequestBuilder7 extends GeneratedBuilder implements MessageOrBuilder2 {
    public final RequestBuilder7 setRequest(ClientRequest clientRequest) {
        ensureInitialized();
        ((RequestMessage) this.message).setRequest(clientRequest);
        return this;
    }

    public final RequestBuilder7 setResponse(zziei response) {
        ensureInitialized();
        ((RequestMessage) this.message).setResponse(response);
        return this;
    }

    public final RequestBuilder7 setResult(zziei result) {
        ensureInitialized();
        ((RequestMessage) this.message).setResult(result);
        return this;
    }

    /**
     * Starts the builder from the given default instance of the message.
     */
    public RequestBuilder7(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
