/*
 * Read-only view of an annotation's name, value arguments keyed by ClassId, source and type.
 */
package unnamed;

import java.util.Map;

public interface AnnotationDescriptor {
    FqName getFqName();

    Map<ClassId, ValueWrapper> getAllValueArguments();

    ContainingFileSource getSource();

    ClassifierNode getType();
}
