/*
 * Singleton marker descriptor whose presence alone carries meaning. Value arguments, source and
 * type all throw IllegalStateException. The qualified name comes from
 * AnnotationDescriptorDefaults, and toString returns a fixed label.
 */
package unnamed;

import java.util.Map;

public final class EnhancedTypeDescriptor implements AnnotationDescriptor {
    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();
    @Override
    public Map<ArgumentName, ArgumentValue> getAllValueArguments() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public QualifiedName getFqName() {
        // The only query that doesn't throw; it delegates to the shared default logic and passes
        // this descriptor.
        return AnnotationDescriptorDefaults.getFqName(this);
    }

    @Override
    public ContainingFileSource getSource() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public ClassifierNode getType() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public String toString() {
        return "[EnhancedType]";
    }
}
