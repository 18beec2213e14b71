/*
 * Reflection view of a property that can also be invoked as a zero-argument function, combining
 * KProperty's metadata queries with Function0's invoke. getDelegate and get are additions of its
 * own. The remaining methods restate inherited members, some with narrower return types such as
 * TreeNode and PropertyGetter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;
import kotlin.reflect.KProperty;

public interface ReflectedProperty2
        extends KProperty,
        Function0 {

    Object getDelegate();

    Object get();

    @Override
    String getName();

    @Override
    List getParameters();

    @Override
    TreeNode getReturnType();

    @Override
    List getTypeParameters();

    @Override
    KVisibility getVisibility();

    @Override
    boolean isFinal();

    @Override
    boolean isOpen();

    @Override
    boolean isAbstract();

    @Override
    boolean isSuspend();

    @Override
    List getAnnotations();

    @Override
    PropertyGetter getGetter();

    @Override
    boolean isLateinit();

    @Override
    boolean isConst();

    @Override
    Object call(Object... args);

    @Override
    Object callBy(Map args);

    @Override
    Object invoke();

}
