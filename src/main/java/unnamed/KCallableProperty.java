/*
 * A Kotlin property reflection contract that is also a two-argument function. The get, getDelegate
 * and invoke methods each take two receivers instead of one.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;
import kotlin.reflect.KProperty;

public interface KCallableProperty extends KProperty, Function22 {

    @Override
    Object call(Object... args);

    @Override
    Object callBy(Map args);

    /**
     * Reads the property value using both receivers, and invoke takes the same two-receiver shape.
     */
    Object get(Object receiver1, Object receiver2);

    @Override
    List getAnnotations();

    Object getDelegate(Object receiver1, Object receiver2);

    @Override
    PropertyGetter getGetter();

    @Override
    String getName();

    @Override
    List getParameters();

    /**
     * getReturnType is narrowed here to return a TreeNode.
     */
    @Override
    TreeNode getReturnType();

    @Override
    List getTypeParameters();

    @Override
    KVisibility getVisibility();

    @Override
    Object invoke(Object receiver1, Object receiver2);

    @Override
    boolean isAbstract();

    @Override
    boolean isConst();

    @Override
    boolean isFinal();

    @Override
    boolean isLateinit();

    @Override
    boolean isOpen();

    @Override
    boolean isSuspend();
}
