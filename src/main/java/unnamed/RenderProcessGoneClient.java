/*
 * When a WebView's renderer process dies, passes whether it crashed and its priority at exit to
 * the inherited host. The host's boolean is returned, and true tells WebView that the app handled
 * the loss.
 */
package unnamed;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

public final class RenderProcessGoneClient extends BaseAdWebViewClient {
    public RenderProcessGoneClient(AdSignalsHost signalsHost, ServiceRegistry serviceRegistry, boolean enabled, OverlayController overlayController) {
        super(signalsHost, serviceRegistry, enabled, overlayController);
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        return host.handleRenderProcessGone(renderProcessGoneDetail.didCrash(), renderProcessGoneDetail.rendererPriorityAtExit());
    }
}
