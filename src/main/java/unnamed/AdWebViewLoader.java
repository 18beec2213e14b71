/*
 * Builds an ad web view for one URL on demand and returns a future for its load result. The
 * constructor only stores the collaborators. fetch initializes the service locator, creates the
 * host from those collaborators, links the host's load listener to a new future, and then starts
 * loading the URL.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcmb;

public final class AdWebViewLoader implements ResultSupplier {
    public final ClientConfig client;
    public final Context context;
    public final FeatureFlagSource featureFlags;
    public final AdPolicy policy;
    public final AdSettings settings;
    public final TaskExecutor threadExecutor;
    /**
     * Set from the third constructor argument, which sits between the version info and the client
     * config.
     */
    public final String url;
    public final VersionInfoParcel versionInfo;

    public AdWebViewLoader(Context context, VersionInfoParcel versionInfoParcel, String str, ClientConfig clientConfig, AdSettings adSettings, AdPolicy adPolicy, TaskExecutor taskExecutor, FeatureFlagSource featureFlagSource) {
        this.context = context;
        this.client = clientConfig;
        this.versionInfo = versionInfoParcel;
        this.settings = adSettings;
        this.policy = adPolicy;
        this.threadExecutor = taskExecutor;
        this.featureFlags = featureFlagSource;
        this.url = str;
    }

    @Override
    public final ResultFuture fetch() throws zzcmb {
        ServiceLocator.ensureInitialized();
        AdSignalsHost host = AdWebViewFactory.create(this.context, WebViewSpec.createDefault(), "", false, false, this.client, null, this.versionInfo, null, null, this.settings, AdEventTracker.create(), null, null, this.policy, this.threadExecutor, this.featureFlags);
        LoadResultFuture resultFuture = LoadResultFuture.forWebView(host);
        // Registered before loadUrl so load events for this URL are routed to resultFuture; the
        // future is returned without waiting here.
        host.getController().setLoadListener(new ListenerAdapter(resultFuture));
        host.loadUrl(this.url);
        return resultFuture;
    }
}
