/*
 * Builds a child qualified name from a parent and a plain string, turning the string into a
 * SimpleName identifier first; the unsafe variant converts its result with toSafe.
 */
package unnamed;

public abstract class ChildNamesKt {
    public static final QualifiedName _access$child(QualifiedName parent, String name) {
        QualifiedName child = parent.child(SimpleName.identifier(name));
        // A null result fails here rather than later.
        child.getClass();
        return child;
    }

    public static final QualifiedName _access$childSafe(UnsafeQualifiedName parent, String name) {
        QualifiedName child = parent.child(SimpleName.identifier(name)).toSafe();
        child.getClass();
        return child;
    }
}
