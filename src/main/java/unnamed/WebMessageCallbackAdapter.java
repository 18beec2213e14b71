/*
 * Adapts a message listener to the WebView support-library boundary callback interface. Each
 * incoming boundary message is converted to a CompatMessage and, when that conversion is non-null,
 * delivered together with a MessagePortCompat wrapping the port handler.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageCallbackBoundaryInterface;

public class WebMessageCallbackAdapter implements WebMessageCallbackBoundaryInterface {
    public final BaseMessagePort.MessageListener callback;

    public WebMessageCallbackAdapter(BaseMessagePort.MessageListener messageListener) {
        callback = messageListener;
    }

    @Override
    public String[] getSupportedFeatures() {
        // Advertises exactly one feature name, in a new array built on each call.
        return new String[]{"WEB_MESSAGE_CALLBACK_ON_MESSAGE"};
    }

    @Override
    public void onMessage(InvocationHandler messagePortBoundaryInstance, InvocationHandler messageBoundaryInstance) {
        CompatMessage message = BoundaryMessageConverter.webMessageCompatFromBoundaryInterface(BoundaryReflection.castToSuppLibClass(WebMessageBoundaryInterface.class,messageBoundaryInstance));
        // A null conversion result drops the message silently, so the listener is never called
        // with a null message.
        if (message != null) {
            MessagePortCompat port = new MessagePortCompat(messagePortBoundaryInstance);
            callback.onMessage(port,message);
        }
    }
}
