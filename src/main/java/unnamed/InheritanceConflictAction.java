/*
 * Callback bound to one conflict handler and one member. Each call reports a pair of members to
 * the handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InheritanceConflictAction implements Function1 {
    public final OverrideStrategy conflictHandler;
    public final CallableMemberInfo conflictInfo;

    public InheritanceConflictAction(OverrideStrategy conflictHandler, CallableMemberInfo conflictInfo) {
        this.conflictHandler = conflictHandler;
        this.conflictInfo = conflictInfo;
    }

    @Override
    public Object invoke(Object value) {
        return invoke((CallableMemberInfo) value);
    }

    /**
     * Passes the stored conflictInfo first and the given member second, then returns Unit, because
     * the function's result is not used.
     */
    public Unit invoke(CallableMemberInfo member) {
        conflictHandler.inheritanceConflict(conflictInfo, member);
        return Unit.INSTANCE;
    }
}
