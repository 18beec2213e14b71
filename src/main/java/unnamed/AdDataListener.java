/*
 * Forwards each zzaub value it receives straight to the BundleSender given at construction,
 * without filtering or changing it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaub;

public final class AdDataListener implements AdDataConsumer {
    public final BundleSender dispatcher;

    public AdDataListener(BundleSender dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void accept(zzaub data) {
        this.dispatcher.send(data);
    }
}
