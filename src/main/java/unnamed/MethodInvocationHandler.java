/*
 * A dispatcher whose mode, fixed at construction, changes only how parameters are described.
 * Default-method detection and invocation behave the same in every mode.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class MethodInvocationHandler extends DefaultDispatcher {
    public final int mode;

    public MethodInvocationHandler(int i) {
        super();
        this.mode = i;
    }

    @Override
    public String describeParameter(Method method, int i) {
        // Mode 1 uses the reflected name when the class kept parameter names, giving for example
        // parameter 'id'. Without kept names, and in every other mode, the superclass text is
        // returned.
        switch (this.mode) {
            case 1:
                Parameter parameter = method.getParameters()[i];
                if (parameter.isNamePresent()) {
                    return "parameter '" + parameter.getName() + "'";
                }
                return super.describeParameter(method, i);
            default:
                return super.describeParameter(method, i);
        }
    }

    @Override
    public final boolean isDefaultMethod(Method method) {
        switch (this.mode) {
            case 0:
            default:
                return method.isDefault();
        }
    }

    @Override
    public final Object invokeDefault(Method method, Class cls, Object obj, Object[] objArr) throws Throwable {
        switch (this.mode) {
            case 0:
            default:
                // Passes the method, class, receiver and arguments unchanged to
                // EntryElements.invokeDefaultMethod, whose Throwable propagates.
                return EntryElements.invokeDefaultMethod(method, cls, obj, objArr);
        }
    }
}
