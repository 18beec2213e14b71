package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

/**
 * Passes the stored request to each listener it is given.
 */
public final class AdRequestConsumer2 implements Consumer {

    public final zzt adRequest;

    public AdRequestConsumer2(zzt adRequest) {
        this.adRequest = adRequest;
    }

    /**
     * Every listener receives the same stored adRequest; a listener that is not an
     * AdRequestListener throws ClassCastException.
     */
    @Override
    public final void accept(Object listener) {
        ((AdRequestListener) listener).onAdRequest(this.adRequest);
    }
}
