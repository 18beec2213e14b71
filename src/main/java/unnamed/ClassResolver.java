/*
 * Looks up the ClassDeclaration that a ClassReference points to.
 */
package unnamed;

public interface ClassResolver {
    ClassDeclaration resolveClass(ClassReference reference);
}
