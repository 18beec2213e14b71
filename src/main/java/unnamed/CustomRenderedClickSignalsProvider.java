/*
 * Converts a Uri into a ResultFuture for the builder's custom-rendered click signals JS function,
 * run on the builder's executor.
 */
package unnamed;

import android.net.Uri;

public final class CustomRenderedClickSignalsProvider implements Converter {
    public final AdRequestBuilder builder;

    public CustomRenderedClickSignalsProvider(AdRequestBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final ResultFuture convert(Object obj) {
        // Any input other than a Uri throws ClassCastException here.
        Uri uri = (Uri) obj;
        AdRequestBuilder adRequestBuilder = this.builder;
        // Passes the named JS function, a UriRequestFunction around the Uri, and the builder's
        // executor.
        return com.google.android.gms.internal.ads.n1.zzk(adRequestBuilder.jsFunction("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), new UriRequestFunction(uri), adRequestBuilder.executor);
    }
}
