/*
 * Typed element with a label class id, narrowing getType to ClassifierNode.
 */
package unnamed;

public interface CustomLabelType extends TypedElement {
    ClassId getCustomLabelName();

    @Override
    ClassifierNode getType();
}
