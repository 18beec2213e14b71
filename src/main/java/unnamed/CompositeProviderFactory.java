/*
 * Factory that holds eleven CompositeResponse providers and, on each zzb call, pulls one value
 * from every provider and packs them into a new AdBaseHolderConfig. Some providers are cast to
 * concrete provider types and queried through their typed zza or zzb methods, while others return
 * an object that is cast to the needed type. The casts run only inside zzb, so a provider of the
 * wrong type is not caught at construction. The failure only shows up as a ClassCastException when
 * a config is first built.
 */
package unnamed;

public final class CompositeProviderFactory implements ObjectProvider {
    public final CompositeResponse analyticsProvider;
    public final CompositeResponse appInfoProvider;
    public final CompositeResponse cacheProvider;
    public final CompositeResponse clockProvider;
    public final CompositeResponse configProvider;
    public final CompositeResponse loggerProvider;
    public final CompositeResponse networkProvider;
    public final CompositeResponse resourceProvider;
    public final CompositeResponse sessionProvider;
    public final CompositeResponse storageProvider;
    public final CompositeResponse userProvider;

    /**
     * Arguments are stored strictly by position, with the first argument going into
     * appInfoProvider, the second into sessionProvider, and so on. The field names are only
     * labels: what matters is that the Nth argument ends up as the Nth argument of
     * AdBaseHolderConfig.
     */
    public CompositeProviderFactory(CompositeResponse response, CompositeResponse response2, CompositeResponse response3, CompositeResponse response4, CompositeResponse response5, CompositeResponse response6, CompositeResponse response7, CompositeResponse response8, CompositeResponse response9, CompositeResponse response10, CompositeResponse response11) {
        this.appInfoProvider = response;
        this.sessionProvider = response2;
        this.userProvider = response3;
        this.configProvider = response4;
        this.storageProvider = response5;
        this.networkProvider = response6;
        this.cacheProvider = response7;
        this.loggerProvider = response8;
        this.analyticsProvider = response9;
        this.clockProvider = response10;
        this.resourceProvider = response11;
    }

    /**
     * Static entry point that forwards all eleven providers unchanged and in the same order to the
     * constructor.
     */
    public static CompositeProviderFactory create(CompositeResponse response, CompositeResponse response2, CompositeResponse response3, CompositeResponse response4, CompositeResponse response5, CompositeResponse response6, CompositeResponse response7, CompositeResponse response8, CompositeResponse response9, CompositeResponse response10, CompositeResponse response11) {
        return new CompositeProviderFactory(response, response2, response3, response4, response5, response6, response7, response8, response9, response10, response11);
    }

    @Override // unnamed.ObjectProvider
    public final AdBaseHolderConfig zzb() {
        AdRequest4 adRequest4Zza = ((RcpProvider) this.appInfoProvider).zza();
        AdConfig adConfigZza = ((HcpProvider) this.sessionProvider).zza();
        CompletionListener completionListener = (CompletionListener) this.userProvider.zzb();
        SetEventHandler setEventHandler = (SetEventHandler) this.configProvider.zzb();
        Linkable linkableZza = ((LinkableProvider) this.storageProvider).zza();
        AdResponse adResponseZzb = ((AdResponseProvider) this.networkProvider).zzb();
        AdProvider2 adProvider2 = (AdProvider2) this.cacheProvider.zzb();
        SetHolder setHolder = ((SetProvider2) this.loggerProvider).zzb();
        AdRenderer2 adRenderer2 = (AdRenderer2) this.analyticsProvider.zzb();
        ClockComponent clock = (ClockComponent) this.clockProvider.zzb();
        ImpressionListener impressionListener = (ImpressionListener) this.resourceProvider.zzb();
        return new AdBaseHolderConfig(adRequest4Zza, adConfigZza, completionListener, setEventHandler, linkableZza, adResponseZzb, adProvider2, setHolder, adRenderer2, clock, impressionListener);
    }
}
