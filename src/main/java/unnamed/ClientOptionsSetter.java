/*
 * Carries a zzt value and, when run against a listener, casts it to AdEventListener and passes the
 * value to zzm.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

public final class ClientOptionsSetter implements ListenerAction {
    public final zzt info;

    public ClientOptionsSetter(zzt info) {
        this.info = info;
    }

    @Override
    public final void zza(Object listener) {
        ((AdEventListener) listener).zzm(this.info);
    }
}
