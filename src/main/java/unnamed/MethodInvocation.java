/*
 * Calls a named method declared on the class it is given, on a fixed target, by reflection. run
 * looks the method up with the stored parameter types, makes it accessible, and invokes it with
 * the stored arguments, returning its result.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class MethodInvocation implements ClassRunner {
    public final Object[] arguments;
    public final String methodName;
    public final Class[] parameterTypes;
    public final Object target;

    public MethodInvocation(String methodName, Class[] parameterTypes, Object target, Object[] arguments) {
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
        this.target = target;
        this.arguments = arguments;
    }

    @Override
    public final Object run(Class type) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String methodName = this.methodName;
        // These getClass() calls act as null checks. A null name, parameter types, arguments or
        // class throws NullPointerException before any lookup.
        methodName.getClass();
        Class[] parameterTypes = this.parameterTypes;
        parameterTypes.getClass();
        Object[] arguments = this.arguments;
        arguments.getClass();
        type.getClass();

        // getDeclaredMethod finds only methods declared on type itself, not inherited ones.
        // Parameter types must match exactly, or NoSuchMethodException is thrown.
        Method declaredMethod = type.getDeclaredMethod(methodName, Arrays.copyOf(parameterTypes, parameterTypes.length));

        declaredMethod.getClass();
        declaredMethod.setAccessible(true);

        // A null target works only for static methods. Exceptions thrown by the method come back
        // wrapped in InvocationTargetException.
        return declaredMethod.invoke(this.target, Arrays.copyOf(arguments, arguments.length));
    }
}
