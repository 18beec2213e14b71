/*
 * Snapshots the version info, context, weak reference and start time from an AdRequestParams2, and
 * builds a SignalsProvider from the context and version info.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.lang.ref.WeakReference;

public final class ContextHolder {
    public final VersionInfoParcel versionInfo;
    public final Context context;
    /**
     * Kept as given; the object it refers to is not held strongly here.
     */
    public final WeakReference weakRef;
    public final long startTime;

    public ContextHolder(AdRequestParams2 p) {
        this.versionInfo = p.versionInfo;
        this.context = p.context;
        this.weakRef = p.weakRef;
        this.startTime = p.startTime;
    }

    public final SignalsProvider createSignalsProvider() {
        return new SignalsProvider(this.context, this.versionInfo);
    }
}
