/*
 * Type provider whose getType always throws IllegalStateException and never returns a value.
 */
package unnamed;

public final class ThrowingTypeProvider implements DescriptorVisibilityContext {
    @Override
    public ClassifierNode getType() {
        throw new IllegalStateException("This method should not be called");
    }
}
