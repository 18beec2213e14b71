package unnamed;

/**
 * Narrows the inherited getType so that it returns a ClassifierNode.
 */
public interface VisibilityContextWithType extends DescriptorVisibilityContext {
    @Override
    ClassifierNode getType();
}
