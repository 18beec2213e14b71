/*
 * Single type for a reflective function that can also be invoked with one argument: it redeclares
 * the reflection members (call, callBy, name, parameters, return type, type parameters,
 * visibility, annotations, property and modifier checks) alongside Function1's invoke, and adds no
 * behavior.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface ReflectedFunction extends ReflectiveFunction, Function1 {
    @Override
    Object call(Object... args);

    @Override
    Object callBy(Map args);

    @Override
    List getAnnotations();

    @Override
    String getName();

    @Override
    List getParameters();

    @Override
    KProperty getProperty();

    @Override
    TreeNode getReturnType();

    @Override
    List getTypeParameters();

    @Override
    KVisibility getVisibility();

    @Override
    Object invoke(final Object p0);

    @Override
    boolean isAbstract();

    @Override
    boolean isExternal();

    @Override
    boolean isFinal();

    @Override
    boolean isInfix();

    @Override
    boolean isInline();

    @Override
    boolean isOpen();

    @Override
    boolean isOperator();

    @Override
    boolean isSuspend();
}
