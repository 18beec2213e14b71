/*
 * Runnable that delivers a loaded native ad to the client callback that matches the ad data's
 * template id. For ids 1, 2 and 6 it calls prepare on the bundle before taking the payload from a
 * provider and passing it to the callback. Id 3 looks up a cache entry by key, and id 7 passes its
 * payload without preparing. A missing callback makes the run a no-op, an unknown id logs a
 * warning, and a RemoteException from a callback is logged rather than thrown.
 */
package unnamed;

import android.os.RemoteException;

public final class NativeAdNotifier implements Runnable {
    public final ServiceBundle owner;

    public NativeAdNotifier(ServiceBundle serviceBundle) {
        this.owner = serviceBundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceBundle serviceBundle = this.owner;
        ClientConfig adLoaderClient = serviceBundle.clientConfig;
        try {
            AdData2 adData2 = serviceBundle.adData;
            switch (adData2.getTemplateId()) {
                case 1:
                    IdentityConfig publisherAdViewClient = adLoaderClient.getIdentity();
                    // Without a registered client for this template, the ad is not delivered and
                    // nothing is logged.
                    if (publisherAdViewClient != null) {
                        // prepare runs before the provider's get here, an order kept for templates
                        // 1, 2 and 6 but not 3 or 7.
                        serviceBundle.prepare();
                        ((IdentityConfigClient) publisherAdViewClient).onResult((AdResponseSource) serviceBundle.adResponseProvider.get());
                        return;
                    }
                    return;
                case 2:
                    SettingsConfig appEventClient = adLoaderClient.getSettings();
                    if (appEventClient != null) {
                        serviceBundle.prepare();
                        ((SettingsConfigClient) appEventClient).onResult((NativeAdInterface) serviceBundle.nativeAdProvider.get());
                        return;
                    }
                    return;
                case 3:
                    CacheEntry cacheEntry = adLoaderClient.findCacheEntry(adData2.getCacheKey());
                    if (cacheEntry != null) {
                        // When the ad data carries an extra key, the vendor is set with flag true
                        // before the event goes to the cache entry.
                        if (adData2.getExtraKey() != null) {
                            serviceBundle.setVendor("Google", true);
                        }
                        cacheEntry.onEvent((RemoteCallbackService) serviceBundle.remoteCallbackProvider.get());
                        return;
                    }
                    return;
                case 6:
                    ResultListener appEventClient2 = adLoaderClient.getNetwork();
                    if (appEventClient2 != null) {
                        serviceBundle.prepare();
                        appEventClient2.onResult((ResultPayload) serviceBundle.resultPayloadProvider.get());
                        return;
                    }
                    return;
                case 7:
                    ConsentConfig consentFormLoadCallback = adLoaderClient.getConsent();
                    if (consentFormLoadCallback != null) {
                        ((ConsentConfigClient) consentFormLoadCallback).onResult((AdCallbackPayload) serviceBundle.callbackPayloadProvider.get());
                        return;
                    }
                    return;
                // Ids 4, 5 and any other unlisted value land here.
                default:
                    int unused = LogTags.LOG_TAG;
                    Logger5.warn("Wrong native template id!");
                    return;
            }
        } catch (RemoteException e) {
            int unused2 = LogTags.LOG_TAG;
            Logger5.error("RemoteException when notifyAdLoad is called", e);
        }
    }
}
