/*
 * Provider that builds an AdViewComponent from six injected CompositeResponse sources. create and
 * the constructor only store them. Each get call pulls a consent state, a Context, a settings
 * snapshot, a View, an ad configuration parcelable and an AdConfig, then passes them to a new
 * AdViewComponent in that order. The data, context, view and client fields must hold the concrete
 * types their get steps cast to (ClearcutLoggerFactory, ContextProvider3, ViewProvider2,
 * HcpProvider), or a ClassCastException follows. The config and ad-config sources are read through
 * CompositeResponse.get and cast afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzbil$zza$zza;

public final class UrnFactory implements ObjectProvider {
    public final CompositeResponse dataProvider;
    public final CompositeResponse contextProvider;
    public final CompositeResponse configProvider;
    public final CompositeResponse viewProvider;
    public final CompositeResponse adConfigProvider;
    public final CompositeResponse clientProvider;

    public UrnFactory(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3, CompositeResponse compositeResponse4, CompositeResponse compositeResponse5, CompositeResponse compositeResponse6) {
        this.dataProvider = compositeResponse;
        this.contextProvider = compositeResponse2;
        this.configProvider = compositeResponse3;
        this.viewProvider = compositeResponse4;
        this.adConfigProvider = compositeResponse5;
        this.clientProvider = compositeResponse6;
    }

    public static UrnFactory create(CompositeResponse provider, CompositeResponse provider2, CompositeResponse provider3, CompositeResponse provider4, CompositeResponse provider5, CompositeResponse provider6) {
        return new UrnFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // A new AdViewComponent is built from fresh reads on every call; nothing is cached in this
        // class.
        ConsentState consentState = ((ClearcutLoggerFactory) this.dataProvider).get();
        Context context = ((ContextProvider3) this.contextProvider).getContext();
        SettingsSnapshot settingsSnapshot = (SettingsSnapshot) this.configProvider.get();
        View view = ((ViewProvider2) this.viewProvider).getView();
        zzbil$zza$zza comadlotadconfigurationparcelable = (zzbil$zza$zza) this.adConfigProvider.get();
        AdConfig adConfig = ((HcpProvider) this.clientProvider).provide();
        return new AdViewComponent(consentState, context, settingsSnapshot, view, (zzbil$zza$zza) comadlotadconfigurationparcelable, adConfig);
    }
}
