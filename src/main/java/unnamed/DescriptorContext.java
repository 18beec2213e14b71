/*
 * Pairs a callable declaration descriptor with a label name, and passes the classifier node and
 * visibility context up to the superclass; the label is exposed through the CustomLabelType
 * contract.
 */
package unnamed;

public final class DescriptorContext extends AbstractDescriptorValue implements CustomLabelType {
    public final CallableDescriptor3 declarationDescriptor;
    public final Name customLabelName;

    public DescriptorContext(CallableDescriptor3 callableDescriptor3, ClassifierNode classifierNode, Name name, DescriptorVisibilityContext descriptorVisibilityContext) {
        super(classifierNode, descriptorVisibilityContext);
        this.declarationDescriptor = callableDescriptor3;
        this.customLabelName = name;
    }

    @Override
    public Name getCustomLabelName() {
        return this.customLabelName;
    }

    public CallableDescriptor3 getDeclarationDescriptor() {
        return this.declarationDescriptor;
    }

    @Override
    public String toString() {
        // Only the declaration descriptor appears in the text; the label and the superclass state
        // are left out.
        return "Cxt { " + getDeclarationDescriptor() + " }";
    }
}
