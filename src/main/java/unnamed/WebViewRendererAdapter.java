/*
 * Adapts a WebView renderer process to RendererProcessBase. Each adapter is backed either by a
 * framework WebViewRenderProcess, held weakly, or by a support-library boundary interface. The
 * static factories map each underlying object to an adapter. terminate prefers the framework API
 * and falls back to the boundary interface when only the WebView supports termination.
 */
package unnamed;

import android.webkit.WebViewRenderProcess;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public class WebViewRendererAdapter extends RendererProcessBase {
    /**
     * Weak keys let an entry go once its renderer process is collected, and the cache makes
     * repeated lookups for one process return the same adapter.
     */
    public static final WeakHashMap<WebViewRenderProcess, WebViewRendererAdapter> peers = new WeakHashMap<>();
    public WebViewRendererBoundaryInterface boundaryInterface;
    public WeakReference<WebViewRenderProcess> processRef;

    public WebViewRendererAdapter(WebViewRenderProcess webViewRenderProcess) {
        // The process is held weakly so the adapter does not keep it alive.
        this.processRef = new WeakReference<>(webViewRenderProcess);
    }

    public WebViewRendererAdapter(WebViewRendererBoundaryInterface webViewRendererBoundaryInterface) {
        this.boundaryInterface = webViewRendererBoundaryInterface;
    }

    public static WebViewRendererAdapter forFrameworkObject(WebViewRenderProcess webViewRenderProcess) {
        WeakHashMap<WebViewRenderProcess, WebViewRendererAdapter> weakHashMap = peers;
        WebViewRendererAdapter webViewRendererAdapter = weakHashMap.get(webViewRenderProcess);
        if (webViewRendererAdapter != null) {
            return webViewRendererAdapter;
        }
        WebViewRendererAdapter webViewRendererAdapter2 = new WebViewRendererAdapter(webViewRenderProcess);
        weakHashMap.put(webViewRenderProcess, webViewRendererAdapter2);
        return webViewRendererAdapter2;
    }

    public static WebViewRendererAdapter forInvocationHandler(InvocationHandler invocationHandler) {
        WebViewRendererBoundaryInterface webViewRendererBoundaryInterface = (WebViewRendererBoundaryInterface) SupportLibCasts.castToSuppLibClass(WebViewRendererBoundaryInterface.class, invocationHandler);
        // The boundary object's getOrCreatePeer is handed a PeerCallable that can build the
        // adapter, and its result is cast back to this type.
        return (WebViewRendererAdapter) webViewRendererBoundaryInterface.getOrCreatePeer(new PeerCallable(webViewRendererBoundaryInterface, 19));
    }

    @Override // unnamed.RendererProcessBase
    public boolean terminate() {
        if (WebViewFeatureSupport.WEB_VIEW_RENDERER_TERMINATE.isSupportedByFramework()) {
            WebViewRenderProcess webViewRenderProcess = this.processRef.get();
            if (webViewRenderProcess != null) {
                return RendererApiHelper.terminate(webViewRenderProcess);
            }
            // A cleared reference means the process is gone, which is reported as false.
            return false;
        }
        if (!WebViewFeatureSupport.WEB_VIEW_RENDERER_TERMINATE.isSupportedByWebView()) {
            // When neither the framework nor the WebView supports termination, the call fails with
            // the exception from getUnsupportedOperationException.
            throw WebViewFeatureSupport.getUnsupportedOperationException();
        }
        return this.boundaryInterface.terminate();
    }
}
