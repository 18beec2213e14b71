/*
 * Builds JVM type descriptors for reflected constructors, methods and fields by joining the
 * per-class strings from ReflectClassUtilKt.getDesc. Parameter descriptors go inside parentheses;
 * constructors end in V for void, methods end in their return type's descriptor, and fields are
 * just their type's descriptor.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

public final class ReflectDescriptors {
    public static final ReflectDescriptors INSTANCE = new ReflectDescriptors();

    public final String constructorDesc(Constructor<?> constructor) {
        // The getClass calls here and below act as null checks, throwing NullPointerException on a
        // null value.
        constructor.getClass();
        StringBuilder append = new StringBuilder("(");
        Class<?>[] parameterTypes = constructor.getParameterTypes();
        parameterTypes.getClass();
        for (Class<?> cls : parameterTypes) {
            cls.getClass();
            append.append(ReflectClassUtilKt.getDesc(cls));
        }
        // A constructor taking an int and a String gives (ILjava/lang/String;)V.
        return append.append(")V").toString();
    }

    public final String fieldDesc(Field field) {
        field.getClass();
        Class<?> type = field.getType();
        type.getClass();
        return ReflectClassUtilKt.getDesc(type);
    }

    public final String methodDesc(Method method) {
        method.getClass();
        StringBuilder append = new StringBuilder("(");
        Class<?>[] parameterTypes = method.getParameterTypes();
        parameterTypes.getClass();
        for (Class<?> cls : parameterTypes) {
            cls.getClass();
            append.append(ReflectClassUtilKt.getDesc(cls));
        }
        StringBuilder append2 = append.append(")");
        Class<?> returnType = method.getReturnType();
        returnType.getClass();
        // A method taking a long and returning a boolean gives (J)Z.
        return append2.append(ReflectClassUtilKt.getDesc(returnType)).toString();
    }
}
