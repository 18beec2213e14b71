/*
 * A builder for ProtoMessage8. withRequest calls copyOnWrite before setting the request on the
 * held instance, then returns the builder for chaining.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhtl;

public final class ProtoBuilder8 extends BaseBuilder implements MessageOrBuilder2 {
    public ProtoBuilder8(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }

    public final ProtoBuilder8 withRequest(zzhtl request) {
        copyOnWrite();
        ((ProtoMessage8) this.instance).setRequest(request);
        return this;
    }
}
