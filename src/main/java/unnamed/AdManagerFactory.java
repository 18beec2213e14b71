/*
 * Builds one AdLoaderCore from the context, version info, ad unit id, the two static lock keys and
 * the ping sender. Every loader and adapter this factory creates shares that same core, so calling
 * shutdown affects all of them.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdManagerFactory {
    /**
     * Both lock keys are static, so the core of every factory receives the same two instances.
     */
    public static final LockKey lockA = new LockKey();
    public static final LockKey lockB = new LockKey();
    public final AdLoaderCore core;

    public AdManagerFactory(Context context, VersionInfoParcel versionInfoParcel, String adUnitId, CuiPingSender cuiPingSender) {
        this.core = new AdLoaderCore(context, versionInfoParcel, adUnitId, lockA, lockB, cuiPingSender);
    }

    public final JsEngineCall createLoader(String rawJson, JsonConverter converter, AdListenerHolder listenerHolder) {
        return new JsEngineCaller(this.core, rawJson, converter, listenerHolder);
    }

    public final AdSession2 createAdapter() {
        return new AdSession2(this.core);
    }

    public final void shutdown() {
        this.core.shutdown();
    }
}
