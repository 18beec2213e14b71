/*
 * Contract for checking classifier types for equality and subtyping, with a default instance taken
 * from the companion of TypeCheckerImpl.
 */
package unnamed;

public interface TypeChecker {
    public static final TypeChecker DEFAULT = TypeCheckerImpl.Companion.getDefault();

    public abstract boolean equalTypes(ClassifierNode classifierNode, ClassifierNode classifierNode2);

    public abstract boolean isSubtypeOf(ClassifierNode classifierNode, ClassifierNode classifierNode2);
}
