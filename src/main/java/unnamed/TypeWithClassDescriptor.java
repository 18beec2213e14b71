/*
 * Context that exposes a class descriptor and narrows getType to return a ClassifierNode.
 */
package unnamed;

public interface TypeWithClassDescriptor extends DescriptorVisibilityContext {
    ClassDescriptor getClassDescriptor();

    @Override
    ClassifierNode getType();
}
