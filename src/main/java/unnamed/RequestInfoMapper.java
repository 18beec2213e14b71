/*
 * Maps an AdConfig to a new DialogActionHandler2 built with the stored context. The handler is
 * filled with the config's flags and url, the version info's afma version and the ad unit id from
 * AdParams. Each apply call builds a fresh handler, while the context, version info and params are
 * shared across calls.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class RequestInfoMapper implements ValueMapper {
    public final AdParams config;
    public final Context context;
    public final VersionInfoParcel versionInfo;

    public RequestInfoMapper(Context context, VersionInfoParcel versionInfoParcel, AdParams adParams) {
        this.context = context;
        this.versionInfo = versionInfoParcel;
        this.config = adParams;
    }

    @Override
    public final Object apply(Object obj) {
        AdConfig adConfig = (AdConfig) obj;
        DialogActionHandler2 dialogActionHandler2 = new DialogActionHandler2(this.context);
        dialogActionHandler2.setFlags(adConfig.flags);
        // A null url throws NullPointerException here, because toString is called on it.
        dialogActionHandler2.setUrl(adConfig.url.toString());
        dialogActionHandler2.setVersion(this.versionInfo.afmaVersion);
        dialogActionHandler2.setAdUnitId(this.config.adUnitId);
        return dialogActionHandler2;
    }
}
