/*
 * Named element that also exposes an AnnotationInfo and narrows getName to return a ClassId.
 */
package unnamed;

public interface NamedAnnotation extends Named {
    AnnotationInfo getAnnotation();

    @Override
    ClassId getName();
}
