/*
 * Builds a PayloadMessage. Each setter calls copyOnWrite before changing the wrapped instance and
 * returns the builder, so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class PayloadMessageBuilder extends BaseBuilder implements AdMessageOrBuilder {
    public PayloadMessageBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }

    public final PayloadMessageBuilder setString(String str) {
        copyOnWrite();
        ((PayloadMessage) this.instance).setString(str);
        return this;
    }

    public final PayloadMessageBuilder setPayload(zziei payload) {
        copyOnWrite();
        ((PayloadMessage) this.instance).setPayload(payload);
        return this;
    }

    public final PayloadMessageBuilder setCount(int i2) {
        copyOnWrite();
        ((PayloadMessage) this.instance).setCount(i2);
        return this;
    }
}
