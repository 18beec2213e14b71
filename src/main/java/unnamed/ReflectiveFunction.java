/*
 * Interface that joins PropertyAccessor and CallableFunction. It redeclares their reflection
 * members so one type offers both views: calling, name, parameters, return and type parameters,
 * visibility, modifier flags, and the owning property.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;
import kotlin.reflect.KProperty;

public interface ReflectiveFunction extends PropertyAccessor, CallableFunction {
    @Override
    Object call(Object... args);

    @Override
    Object callBy(Map map);

    @Override
    List getAnnotations();

    @Override
    String getName();

    @Override
    List getParameters();

    @Override
    KProperty getProperty();

    /**
     * The return type is given as a TreeNode.
     */
    @Override
    TreeNode getReturnType();

    @Override
    List getTypeParameters();

    @Override
    KVisibility getVisibility();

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
