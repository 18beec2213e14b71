/*
 * Adapter lookup failure that also carries a NativeAdType as its failure reason and adds it to the
 * message.
 */
package com.naver.gfpsdk.internal;

public class AdapterNotFoundException2 extends AdapterNotFoundException {
    public final NativeAdType failureReason;

    public AdapterNotFoundException2(AdNetwork adNetwork, CreativeType adapterType, AdType2 adFormat, NativeAdType failureReason) {
        super(adNetwork, adapterType, adFormat);
        this.failureReason = failureReason;
    }

    /**
     * When no reason is given, NativeAdType.NONE is stored, so an exception built this way never
     * reports a null reason.
     */
    public AdapterNotFoundException2(AdNetwork adNetwork, CreativeType adapterType, AdType2 adFormat) {
        this(adNetwork, adapterType, adFormat, NativeAdType.NONE);
    }

    public NativeAdType getFailureReason() {
        return this.failureReason;
    }

    @Override
    public String getMessage() {
        // The fields are joined with ", ", for example "Not found adapter: <request>,
        // <adapterType>, <adFormat>, NONE".
        return "Not found adapter: " + this.request + ", " + this.adapterType + ", " + this.adFormat + ", " + this.failureReason;
    }
}
