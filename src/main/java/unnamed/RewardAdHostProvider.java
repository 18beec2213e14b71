/*
 * Assembles a new RewardAdHost from eight injected sources on every get(). The constructor and the
 * static create method only store the sources, and nothing is fetched until get() runs. get() then
 * reads each source in constructor-argument order and casts each result to the type RewardAdHost
 * takes.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class RewardAdHostProvider implements ObjectProvider {

    public final CompositeResponse stringProvider;
    public final CompositeResponse qbpProvider;
    public final CompositeResponse contextProvider;
    public final CompositeResponse hbpProvider;
    public final CompositeResponse scpProvider;
    /**
     * Unlike the other sources, this one is never queried with get(). It is cast to
     * VersionInfoHolder and read through getVersionInfo(), so the object passed here must be a
     * VersionInfoHolder or get() throws ClassCastException.
     */
    public final CompositeResponse versionInfoProvider;
    public final CompositeResponse hilProvider;
    public final CompositeResponse c6oProvider;

    public RewardAdHostProvider(CompositeResponse stringProvider,
                       CompositeResponse qbpProvider,
                       CompositeResponse contextProvider,
                       CompositeResponse hbpProvider,
                       CompositeResponse scpProvider,
                       CompositeResponse versionInfoProvider,
                       CompositeResponse hilProvider,
                       CompositeResponse c6oProvider) {
        this.stringProvider = stringProvider;
        this.qbpProvider = qbpProvider;
        this.contextProvider = contextProvider;
        this.hbpProvider = hbpProvider;
        this.scpProvider = scpProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.hilProvider = hilProvider;
        this.c6oProvider = c6oProvider;
    }

    public static RewardAdHostProvider create(CompositeResponse stringProvider,
                                     CompositeResponse qbpProvider,
                                     CompositeResponse contextProvider,
                                     CompositeResponse hbpProvider,
                                     CompositeResponse scpProvider,
                                     CompositeResponse versionInfoProvider,
                                     CompositeResponse hilProvider,
                                     CompositeResponse c6oProvider)
    {
        return new RewardAdHostProvider(stringProvider, qbpProvider, contextProvider, hbpProvider, scpProvider, versionInfoProvider, hilProvider, c6oProvider);
    }

    @Override
    public final Object get() {
        // Each cast below throws ClassCastException if its provider yields another type. Whether
        // repeated get() calls share these values depends on what each provider returns.
        String identifier = (String)this.stringProvider.get();
        AdHostConfiguration configuration = (AdHostConfiguration)this.qbpProvider.get();
        Context context = (Context)this.contextProvider.get();
        WebViewSource webView = (WebViewSource)this.hbpProvider.get();
        StringPair3 executor = (StringPair3)this.scpProvider.get();
        VersionInfoParcel versionInfoParcel = ((VersionInfoHolder)this.versionInfoProvider).getVersionInfo();
        EventSource event = (EventSource)this.hilProvider.get();
        VisibilityChecker visibilityChecker = (VisibilityChecker)this.c6oProvider.get();
        // This provider keeps no reference to the host it builds, so each call hands back a
        // distinct RewardAdHost.
        RewardAdHost adManager = new RewardAdHost(identifier, configuration, context, webView, executor, versionInfoParcel, event, visibilityChecker);
        return adManager;
    }
}
