/*
 * Factory holding four providers. Each zzb call pulls one value from every provider and builds a
 * new gpo from them, so no gpo is cached between calls. create is a static shortcut to the
 * constructor.
 */
package unnamed;

public final class GpoProviderFactory implements ejr {

    public final ojr zhpProvider;
    public final ojr uiqProvider;
    public final ojr aloProvider;
    public final ojr zooProvider;

    public GpoProviderFactory(
        ojr zhpProvider,
        ojr uiqProvider,
        ojr aloProvider,
        ojr zooProvider
    ) {
        this.zhpProvider = zhpProvider;
        this.uiqProvider = uiqProvider;
        this.aloProvider = aloProvider;
        this.zooProvider = zooProvider;
    }

    public static GpoProviderFactory create(
        ojr zhpProvider,
        ojr uiqProvider,
        ojr aloProvider,
        ojr zooProvider
    ) {
        return new GpoProviderFactory(
            zhpProvider,
            uiqProvider,
            aloProvider,
            zooProvider
        );
    }

    @Override
    public final Object zzb() {
        zhp zhpValue = (zhp) this.zhpProvider.zzb();
        uiq uiqValue = (uiq) this.uiqProvider.zzb();
        // The third and fourth providers are cast to flo and apo before zzb is called, so they
        // must be those types or a ClassCastException follows. Only the first two results are cast
        // instead.
        alo aloValue = ((flo) this.aloProvider).zzb();
        zoo zooValue = ((apo) this.zooProvider).zzb();
        // the constructor takes the fourth provider's value before the third's
        return new gpo(zhpValue, uiqValue, zooValue, aloValue);
    }
}
