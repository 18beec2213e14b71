/*
 * Subtype of TypeNode that re-declares two of its abstract members.
 */
package unnamed;

public interface TypeParameterType extends TypeNode {
    @Override
    boolean isTypeParameter();

    @Override
    ClassifierNode substitutionResult(ClassifierNode classifierNode);
}
