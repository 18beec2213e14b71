/*
 * Looks up Throwable's public addSuppressed and getSuppressed methods by reflection once, when the
 * class initializes. Each is kept in a static field that stays null if the running platform lacks
 * that method.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public final class ThrowableSuppression {
    public static final ThrowableSuppression INSTANCE;
    public static final Method addSuppressed;
    public static final Method getSuppressed;

    static {
        ThrowableSuppression throwableSuppression = new ThrowableSuppression();
        INSTANCE = throwableSuppression;
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        Method method = null;
        int length = methods.length;
        int index = 0;
        Method found = null;
        while (true) {
            // Reaching the end without a match leaves addSuppressed null.
            if (index >= length) {
                found = null;
                break;
            }
            Method candidate = methods[index];
            // A matching name is not enough here: the parameter list, reduced through
            // ArrayUtils.singleOrNull, must equal Throwable.class, so overloads with other
            // parameters are skipped.
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                parameterTypes.getClass();
                if (Intrinsics.areEqual(
                        ArrayUtils.singleOrNull(parameterTypes),
                        Throwable.class
                )) {
                    found = candidate;
                    break;
                }
            }
            index++;
        }
        addSuppressed = found;
        int candidateCount = methods.length;
        int candidateIndex = 0;
        // getSuppressed takes the first method whose name matches and does not check its
        // parameters.
        while (candidateIndex < candidateCount) {
            Method candidate = methods[candidateIndex];
            if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                method = candidate;
                break;
            }
            candidateIndex++;
        }
        getSuppressed = method;
    }
}
