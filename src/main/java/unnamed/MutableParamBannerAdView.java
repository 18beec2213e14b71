/*
 * A banner ad view that checks for null arguments and builds its mutable parameter object from the
 * current banner ad options.
 */
package unnamed;

import android.content.Context;

import com.naver.gfpsdk.AdParam;

import java.util.Objects;

public final class MutableParamBannerAdView extends com.naver.gfpsdk.e {
    public MutableParamBannerAdView(Context context, AdParam adParam) {
        // requireNonNull throws NullPointerException before the superclass constructor runs with a
        // null argument.
        super((Context) Objects.requireNonNull(context), (AdParam) Objects.requireNonNull(adParam));
    }

    public MutableParamBannerAdView(Context context, AdParam adParam, AdDelegate adDelegate) {
        super((Context) Objects.requireNonNull(context), (AdParam) Objects.requireNonNull(adParam), (AdDelegate) Objects.requireNonNull(adDelegate));
    }

    @Override
    public MutableBannerParam getMutableParam() {
        // A new MutableBannerParam is built on every call. It throws NullPointerException when
        // there are no banner ad options.
        return new MutableBannerParam(Objects.requireNonNull(getBannerAdOptions()), null, null, 4, null);
    }
}
