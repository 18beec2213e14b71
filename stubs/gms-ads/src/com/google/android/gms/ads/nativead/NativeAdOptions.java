// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves (README: Stand-ins).
package com.google.android.gms.ads.nativead;

/**
 * Stand-in: the options of a native ad request; only the AdChoices placement is kept.
 */
public final class NativeAdOptions {
    private final int adChoicesPlacement;

    private NativeAdOptions(Builder builder) {
        this.adChoicesPlacement = builder.adChoicesPlacement;
    }

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public static final class Builder {
        private int adChoicesPlacement;

        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
