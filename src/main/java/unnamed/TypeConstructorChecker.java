/*
 * Checks whether two type-system contexts have equal type constructors.
 */
package unnamed;

public interface TypeConstructorChecker {
    boolean assertEqualTypeConstructors(TypeSystemContext2 typeSystemContext2, TypeSystemContext2 typeSystemContext22);
}
