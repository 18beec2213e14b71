/*
 * Builder for FilterRequest messages. Each setter calls copyOnWrite, sets one field on the wrapped
 * instance and returns the builder so calls can chain.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class ProtoBuilder9 extends GeneratedBuilder implements MessageOrBuilder2 {
    public final ProtoBuilder9 withFilter(FilterMessage filter) {
        this.copyOnWrite();
        ((FilterRequest) this.instance).setFilter(filter);
        return this;
    }
    public final ProtoBuilder9 withPayload(zziei payload) {
        this.copyOnWrite();
        ((FilterRequest) this.instance).setPayload(payload);
        return this;
    }

    public ProtoBuilder9(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
