package unnamed;

import com.google.android.gms.ads.internal.client.zzfp;

/** Listener that fails with a null throw when a value can be looked up for the given parcel. */
public final class ParamCheckingListener extends RequestListener {

    @Override
    public final void validateRequest(zzfp params) {
        if (ParamLookup.find(params) != null) {
            throw null;
        }
    }

    @Override
    public final void validateLoad(zzfp params) {
        if (ParamLookup.find(params) != null) {
            throw null;
        }
    }
}
