/*
 * Describes a reflected property: its name, parameters, return and type parameters, visibility,
 * annotations, modifier flags and getter, plus call and callBy to invoke it. Most members restate
 * CallableMember; getGetter, isConst and isLateinit are added here.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;

public interface PropertyMetadata extends CallableMember {
    @Override
    Object call(Object... args);

    @Override
    Object callBy(Map args);

    @Override
    List getAnnotations();

    ReflectiveFunction getGetter();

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
    boolean isAbstract();

    boolean isConst();

    @Override
    boolean isFinal();

    boolean isLateinit();

    @Override
    boolean isOpen();

    @Override
    boolean isSuspend();
}
