/*
 * Resolves the factory for WebView provider features through the boundary interface, once at class
 * initialization. A handler from WebViewGlue is cast to the boundary interface and wrapped.
 * Reflection failures go to ExceptionThrower.wrapRuntime, and missing boundary classes yield the
 * incompatible factory.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    public static final ProviderFactory providerFactory;

    static {
        ProviderFactory rVar = null;
        try {
            InvocationHandler handler = WebViewGlue.createProviderFactoryHandler();
            rVar = new BoundaryProviderFactory(BoundaryInterfaces.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, handler));
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            ExceptionThrower.wrapRuntime(e);
        } catch (ClassNotFoundException e) {
            // Boundary classes are missing: fall back to the incompatible factory.
            rVar = new IncompatibleProviderFactory();
        }
        providerFactory = rVar;
    }
}
