/*
 * Dynamic proxy handler that turns calls on a service interface into service calls. Methods
 * declared by Object run on the handler itself, and default interface methods go to the platform
 * helper. Every other method has its service method loaded for it, and its arguments are wrapped
 * in a ServiceCall together with the request factory, call factory and response converter. The
 * result is what the service method's adapt returns.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {
    public final Object[] emptyArgs;
    public final ServiceMethodLoader handlerFactory;
    public final Class<?> serviceInterface;

    public ProxyInvocationHandler(ServiceMethodLoader loader, Class<?> cls) {
        this.handlerFactory = loader;
        this.serviceInterface = cls;
        this.emptyArgs = new Object[0];
    }

    @Override // java.lang.reflect.InvocationHandler
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            // equals, hashCode and toString run on this handler rather than the proxy, so the
            // proxy compares and prints as its handler.
            return method.invoke(this, args);
        }
        if (args == null) {
            // A call with no arguments passes null; the shared empty array spares the later steps
            // a null check.
            args = this.emptyArgs;
        }
        DefaultMethodSupport defaultMethods = PlatformSupport.defaultMethods;
        if (defaultMethods.isDefaultMethod(method)) {
            return defaultMethods.invokeDefaultMethod(method, this.serviceInterface, proxy, args);
        }
        ServiceMethod serviceMethod = this.handlerFactory.loadServiceMethod(method, this.serviceInterface);
        ServiceCall call = new ServiceCall(serviceMethod.requestFactory, proxy, args, serviceMethod.callFactory, serviceMethod.responseConverter);
        return serviceMethod.adapt(call, args);
    }
}
