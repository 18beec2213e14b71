/*
 * Checks access by reflectively invoking a stored method on the target, with the instance as
 * argument.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class ReflectiveAccessChecker extends AccessibilityBypass {

    public final Method method;

    public ReflectiveAccessChecker(Method method) {
        this.method = method;
    }

    @Override
    public boolean canAccess(AccessibleObject target, Object instance) {
        try {
            // Any exception, including one from a null or non-Boolean result, is logged and
            // reported as not accessible.
            Object result = method.invoke(target, instance);
            return (Boolean) result;
        } catch (Exception e) {
            ErrorLogger2.log("Failed invoking canAccess", e);
            return false;
        }
    }
}
