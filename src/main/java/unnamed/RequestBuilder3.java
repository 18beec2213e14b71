/*
 * Fluent builder that edits a wrapped message. Each setter calls copyOnWrite before changing the
 * message, then returns this so the calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class RequestBuilder3 extends GeneratedBuilder implements MessageOrBuilder2 {
    public RequestBuilder3(Builder builder) {
        super(builder);
    }

    public final RequestBuilder3 setListener(ConfigMessage5 configMessage5) {
        // copyOnWrite runs before the message field is read, so the setter acts on whatever
        // message copyOnWrite leaves in that field.
        copyOnWrite();
        ((ListenerRequestMessage) this.message).applyListener(configMessage5);
        return this;
    }

    public final RequestBuilder3 setSourceError(zziei zziei) {
        copyOnWrite();
        ((ListenerRequestMessage) this.message).applySourceError(zziei);
        return this;
    }
}
