/*
 * Wraps a reflected Member that can be invoked with an argument array and reports its member,
 * parameter types and return type.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface MemberCaller {
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    Member getMember();

    List<Type> getParameterTypes();

    Type getReturnType();
}
