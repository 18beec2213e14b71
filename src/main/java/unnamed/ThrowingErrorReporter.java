/*
 * An error reporter that turns each reported problem into an IllegalStateException. The message
 * names the member, or the class and its unresolved classes, and the caller's work stops at the
 * first report unless it catches the exception.
 */
package unnamed;

import java.util.List;

public final class ThrowingErrorReporter implements ErrorReporter {
    public static final ThrowingErrorReporter INSTANCE = new ThrowingErrorReporter();

    @Override
    public void reportCannotInferVisibility(CallableMemberInfo callableMemberInfo) {
        throw new IllegalStateException("Cannot infer visibility for " + callableMemberInfo);
    }

    @Override
    public void reportIncompleteHierarchy(ClassDescriptor classDescriptor, List<String> list) {
        throw new IllegalStateException("Incomplete hierarchy for class " + classDescriptor.getName() + ", unresolved classes " + list);
    }
}
