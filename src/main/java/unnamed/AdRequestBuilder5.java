/*
 * Adds request options and sets a signal on an ad request message; each setter calls copyOnWrite
 * before writing through to the wrapped AdRequestBuilderImpl and returns this so calls can chain.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class AdRequestBuilder5 extends BaseBuilder implements MessageOrBuilder2 {
    public final AdRequestBuilder5 addRequestOption(RequestOption option) {
        copyOnWrite();
        ((AdRequestBuilderImpl) instance).addRequestOption(option);
        return this;
    }

    public final AdRequestBuilder5 setSignal(zziei signal) {
        copyOnWrite();
        ((AdRequestBuilderImpl) instance).setSignal(signal);
        return this;
    }

    public AdRequestBuilder5(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
