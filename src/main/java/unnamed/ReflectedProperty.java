/*
 * Reflection view of a property read with two receiver arguments, through get, invoke or
 * getDelegate, and written through set, which takes the two receivers plus the new value. The
 * remaining members describe the property: its name, getter and setter, parameters, return type,
 * type parameters, visibility and modifier flags.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;

public interface ReflectedProperty extends KCallableProperty, MutablePropertyAccessor {

    @Override
    Object call(Object... args);

    @Override
    Object callBy(Map args);

    @Override
    Object get(Object obj, Object obj2);

    @Override
    List getAnnotations();

    @Override
    Object getDelegate(Object obj, Object obj2);

    @Override
    PropertyGetter getGetter();

    @Override
    String getName();

    @Override
    List getParameters();

    @Override
    ReflectedType getReturnType();

    @Override
    PropertySetter getSetter();

    @Override
    List getTypeParameters();

    @Override
    KVisibility getVisibility();

    @Override
    Object invoke(Object obj, Object obj2);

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

    void set(Object obj, Object obj2, Object obj3);
}
