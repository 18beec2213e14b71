/*
 * Wraps a WebView JavaScript reply proxy so messages and scripts can be sent back through it. Each
 * operation first checks that the WebView supports the matching feature and, if it does not,
 * throws the exception supplied by WebViewFeatures; otherwise it forwards the call to the stored
 * proxy. forInvocationHandler builds an adapter from a raw invocation handler.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.util.Objects;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class WebMessagePortAdapter extends JavaScriptBridge {
    public final JsReplyProxyBoundaryInterface replyProxy;

    public WebMessagePortAdapter(JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface) {
        this.replyProxy = jsReplyProxyBoundaryInterface;
    }

    public static WebMessagePortAdapter forInvocationHandler(InvocationHandler invocationHandler) {
        IsomorphicObjectBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryReflection.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, invocationHandler);
        // The handler is cast to the boundary interface first, and getOrCreatePeer is given a
        // PeerCreator of kind 10 that holds the same proxy.
        return (WebMessagePortAdapter) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerCreator(jsReplyProxyBoundaryInterface, 10));
    }

    @Override
    public void postMessage(String message) {
        if (!WebViewFeatures.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
            throw WebViewFeatures.getUnsupportedOperationException();
        }
        this.replyProxy.postMessage(message);
    }

    @Override
    public void executeJavaScript(String script, ScriptResultCallback callback) {
        if (!WebViewFeatures.JS_INJECTION_IN_FRAME_AND_WORLD.isSupportedByWebView()) {
            throw WebViewFeatures.getUnsupportedOperationException();
        }
        // A null callback passes a null handler to the proxy; otherwise a new ScriptResultHandler
        // is wrapped in an invocation handler.
        this.replyProxy.executeJavaScript(script, callback == null ? null : BoundaryReflection.createInvocationHandlerFor(new ScriptResultHandler()));
    }

    @Override
    public void postMessage(byte[] bytes) {
        // The null check comes before the feature check, so null bytes fail with this message even
        // on a WebView without array buffer support.
        Objects.requireNonNull(bytes, "ArrayBuffer must be non-null");
        if (!WebViewFeatures.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            throw WebViewFeatures.getUnsupportedOperationException();
        }
        this.replyProxy.postMessageWithPayload(BoundaryReflection.createInvocationHandlerFor(new ArrayBufferPayload(bytes)));
    }
}
