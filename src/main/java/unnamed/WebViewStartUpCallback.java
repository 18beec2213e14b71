/*
 * Turns the WebView support library's start-up success callback into a StartUpInfo for the
 * listener. It casts the invocation handler to the result boundary interface and wraps each
 * blocking start-up location throwable in a StackInformationHolder. It does the same for async
 * locations only when the WebView supports that feature.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

public class WebViewStartUpCallback implements WebViewStartUpCallbackBoundaryInterface {
    public final StartUpListener listener;

    public WebViewStartUpCallback(StartUpListener startUpListener) {
        this.listener = startUpListener;
    }

    @Override
    public void onSuccess(InvocationHandler invocationHandler) {
        ArrayList arrayList;
        WebViewStartUpResultBoundaryInterface webViewStartUpResultBoundaryInterface = (WebViewStartUpResultBoundaryInterface) ReflectionHelper.castToSuppLibClass(WebViewStartUpResultBoundaryInterface.class, invocationHandler);
        // Throws NullPointerException if the cast yields null, before any list is read.
        Objects.requireNonNull(webViewStartUpResultBoundaryInterface);
        List<Throwable> blockingStartUpLocations = webViewStartUpResultBoundaryInterface.getBlockingStartUpLocations();
        ArrayList arrayList2 = new ArrayList();
        for (Throwable th : blockingStartUpLocations) {
            arrayList2.add(new StackInformationHolder(th));
        }
        // Without this feature, async locations are passed as null rather than an empty list. An
        // empty list therefore means the feature is supported but nothing was recorded.
        if (WebViewFeatures.ASYNC_WEBVIEW_STARTUP_ASYNC_STARTUP_LOCATIONS.isSupportedByWebView()) {
            List<Throwable> asyncStartUpLocations = webViewStartUpResultBoundaryInterface.getAsyncStartUpLocations();
            arrayList = new ArrayList();
            for (Throwable th2 : asyncStartUpLocations) {
                arrayList.add(new StackInformationHolder(th2));
            }
        } else {
            arrayList = null;
        }
        this.listener.onSuccess(new StartUpInfo(arrayList2, arrayList, webViewStartUpResultBoundaryInterface));
    }
}
