/*
 * Fluent builder over a RequestMessage instance. Each setter calls copyOnWrite before changing the
 * message and returns this, so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class RequestBuilder16 extends GeneratedBuilder implements MessageOrBuilder2 {
    public RequestBuilder16(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    public final RequestBuilder16 withConfig(zziei mutationName) {
        // Each setter calls this before touching the instance, so the copy step always runs before
        // any field changes.
        copyOnWrite();
        ((RequestMessage) this.instance).setConfig(mutationName);
        return this;
    }

    public final RequestBuilder16 withListener(ClientConfig2 mutationName) {
        copyOnWrite();
        ((RequestMessage) this.instance).setClientConfig(mutationName);
        return this;
    }
}
