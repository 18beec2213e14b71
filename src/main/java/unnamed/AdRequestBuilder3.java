/*
 * Builder over a generated message whose setter puts a zziei request info into the wrapped
 * instance and returns the builder for chaining.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class AdRequestBuilder3 extends BaseBuilder implements MessageOrBuilder2 {
    public final AdRequestBuilder3 setRequestInfo(zziei info) {
        ensureMutable();
        ((MutableRequestInfo) this.instance).setInfo(info);
        return this;
    }

    public AdRequestBuilder3(GeneratedMessageBase generatedMessageLite) {
        super(generatedMessageLite);
    }
}
