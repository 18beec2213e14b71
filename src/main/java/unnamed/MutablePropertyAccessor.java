/*
 * Reflection view of a property that re-declares KProperty's members with narrower return types
 * (ReflectiveFunction for the getter, TreeNode for the return type) and adds getSetter, which
 * returns a PropertySetter.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;
import kotlin.reflect.KProperty;

public interface MutablePropertyAccessor extends KProperty
{
    @Override
    public abstract Object call(Object... aobj);

    @Override
    public abstract Object callBy(Map map);

    @Override
    public abstract List getAnnotations();

    @Override
    public abstract ReflectiveFunction getGetter();

    @Override
    public abstract String getName();

    @Override
    public abstract List getParameters();

    @Override
    public abstract TreeNode getReturnType();

    public abstract PropertySetter getSetter();

    @Override
    public abstract List getTypeParameters();

    @Override
    public abstract KVisibility getVisibility();

    @Override
    public abstract boolean isAbstract();

    @Override
    public abstract boolean isConst();

    @Override
    public abstract boolean isFinal();

    @Override
    public abstract boolean isLateinit();

    @Override
    public abstract boolean isOpen();

    @Override
    public abstract boolean isSuspend();
}
