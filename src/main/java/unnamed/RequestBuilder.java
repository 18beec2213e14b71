/*
 * Fluent builder over a generated message: each setter calls ensureMutable before writing a field
 * of the underlying RequestMessage, then returns this for chaining.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class RequestBuilder extends GeneratedBuilder implements MessageOrBuilder2 {

    public RequestBuilder(final GeneratedMessageBase base) {
        super(base);
    }

    public final RequestBuilder setFlag(final int value) {
        // Runs before each write; the cast that follows assumes the builder was created over a
        // RequestMessage and throws ClassCastException otherwise.
        ensureMutable();
        ((RequestMessage) message).setFlag(0);

        return this;
    }

    public final RequestBuilder setRequest(final RequestType value) {
        ensureMutable();
        ((RequestMessage) message).setRequest(value);

        return this;
    }

    public final RequestBuilder setHeader(final zziei value) {
        ensureMutable();
        ((RequestMessage) message).setHeader(value);

        return this;
    }

    public final RequestBuilder setPayload(final zziei value) {
        ensureMutable();
        ((RequestMessage) message).setPayload(value);

        return this;
    }

}
