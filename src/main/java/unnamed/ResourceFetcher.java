/*
 * Converts an input string into an async result. When the ad setting is on, a store exists and the
 * resource name is valid, the string is fetched from the resource store on the shared thread pool
 * executor.
 */
package unnamed;

public final class ResourceFetcher implements Converter {

    public final ResourceStore resourceStore;

    public final String resourceName;

    public ResourceFetcher(ResourceStore resourceStore, String resourceName) {
        this.resourceStore = resourceStore;
        this.resourceName = resourceName;
    }

    @Override
    public final AsyncResult convert(Object obj) {
        String str = (String) obj;
        IClientEventManager iClientEventManager = GmsgHandlers.eventHandler;
        // If any of these conditions fails, the string goes down the fallback path instead of
        // reaching the store.
        if (!((Boolean) SettingsProvider.getInstance().get(AdSettings.setting)).booleanValue() || this.resourceStore == null || !ResourceStore.isValid(this.resourceName)) {
            return com.google.android.gms.internal.ads.n1.zza(str);
        }
        ResourceStore resourceStore = this.resourceStore;
        return resourceStore.fetch(str, ThreadPools.executor());
    }
}
