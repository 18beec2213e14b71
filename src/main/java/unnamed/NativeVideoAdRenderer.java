/*
 * Turns an AdSignalsHost into a pending result. It sets the host's layout, attaches a render
 * callback, then sends the render-video event with the stored JSON parameters.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbst;

import org.json.JSONObject;

public final class NativeVideoAdRenderer implements Converter {
    public final NativeVideoLoader loader;
    public final JSONObject params;

    public NativeVideoAdRenderer(NativeVideoLoader loader, JSONObject jSONObject) {
        this.loader = loader;
        this.params = jSONObject;
    }

    @Override
    public final ResultFuture convert(Object obj) {
        final AdSignalsHost adSignalsHost = (AdSignalsHost) obj;
        final NativeVideoLoader loader = this.loader;
        zzbst mediaOptions = loader.config.mediaOptions;
        final HostResultFuture resultFuture = HostResultFuture.create(adSignalsHost);
        // Configured options are used only when the loader's config carries media options;
        // otherwise the defaults are used.
        if (mediaOptions != null) {
            adSignalsHost.setLayoutSpec(HostLayoutSpec.forConfiguredOptions());
        } else {
            adSignalsHost.setLayoutSpec(HostLayoutSpec.forDefaultOptions());
        }
        // The listener is attached before the event is dispatched, so it is in place when
        // rendering starts. It gets the same future that is returned.
        adSignalsHost.getViewClient().setLoadedListener(new VideoRenderCallback(loader, adSignalsHost, resultFuture));
        adSignalsHost.dispatchEvent("google.afma.nativeAds.renderVideo", this.params);
        return resultFuture;
    }
}
