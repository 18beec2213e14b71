/*
 * Converter that ignores its input. It returns the future from n1.zza, built from
 * ViewSignalCollector.zza called with the adapter's context, the held view and the ad config.
 */
package unnamed;

import android.view.View;

public final class ViewCallable implements Converter {
    public final RtbBannerAdapter dependency;
    public final View view;
    public final AdConfig executor;

    public ViewCallable(RtbBannerAdapter adapter, View view, AdConfig adConfig) {
        this.dependency = adapter;
        this.view = view;
        this.executor = adConfig;
    }

    @Override
    public final ResultFuture convert(Object input) {
        AdConfig config = this.executor;

        // The collector call happens each time convert runs, not when this object is created.
        return com.google.android.gms.internal.ads.n1.zza(ViewSignalCollector.zza(this.dependency.context, this.view, config));
    }
}
