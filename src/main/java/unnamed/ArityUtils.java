/*
 * Reports how many parameter types a member has, and throws NullPointerException for a null member
 * before counting.
 */
package unnamed;

public abstract class ArityUtils {
    public static final int getArity(MemberCaller member) {
        member.getClass();
        return member.getParameterTypes().size();
    }
}
