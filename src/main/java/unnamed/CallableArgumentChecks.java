/*
 * Checks that an argument array has exactly the arity ArityUtils reports for a MemberCaller, and
 * passes a mismatch message to Logger3 instead of returning a value.
 */
package unnamed;

import java.lang.reflect.Member;

public abstract class CallableArgumentChecks {
    public static <M extends Member> void checkArguments(MemberCaller x, Object[] args) {
        // Throws NullPointerException when args is null.
        args.getClass();
        if (ArityUtils.getArity(x) == args.length) {
            return;
        }
        StringBuilder builder = new StringBuilder("Callable expects ");
        builder.append(ArityUtils.getArity(x));
        builder.append(" arguments, but ");
        Logger3.reportError(DebugLogKt.appendAndToString(args.length, " were provided.", builder));
    }
}
