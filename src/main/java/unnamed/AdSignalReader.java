/*
 * Wraps a seekable source and delegates to it, except that the duration in microseconds comes from
 * the ad signals object's z0 field.
 */
package unnamed;

public final class AdSignalReader extends DelegatingSeekable {
    public final com.google.android.gms.internal.ads.d2 adSignals;

    public AdSignalReader(com.google.android.gms.internal.ads.d2 signals, SeekableSource seekableSource) {
        super(seekableSource);
        this.adSignals = signals;
    }

    @Override
    public final long getDurationUs() {
        return this.adSignals.z0;
    }
}
