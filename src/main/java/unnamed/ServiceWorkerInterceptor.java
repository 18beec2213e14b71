/*
 * Service worker client that forwards every request to the given interceptor and returns its
 * response unchanged. A null response lets the WebView fetch the resource itself.
 */
package unnamed;

import android.webkit.ServiceWorkerClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class ServiceWorkerInterceptor extends ServiceWorkerClient {
    public final WebRequestInterceptor delegate;

    public ServiceWorkerInterceptor(WebRequestInterceptor interceptor) {
        this.delegate = interceptor;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest webResourceRequest0) {
        return this.delegate.shouldInterceptRequest(webResourceRequest0);
    }
}
