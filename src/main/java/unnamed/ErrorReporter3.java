/*
 * Callback for two resolution problems: a member whose visibility cannot be inferred and a class
 * with unresolved superclasses.
 */
package unnamed;

import java.util.List;

public interface ErrorReporter3 {
    public static final ErrorReporter3 DO_NOTHING = new NoOpErrorReporter();

    void reportCannotInferVisibility(CallableMemberInfo callableMemberInfo);

    void reportIncompleteHierarchy(ClassDescriptor classDescriptor, List<String> unresolvedSuperClasses);
}
