/*
 * Callback for annotations: visitAnnotation returns a visitor for that annotation's arguments.
 */
package unnamed;

public interface AnnotationWalker {
    AnnotationArgumentVisitor visitAnnotation(ClassId descriptor, ContainingFileSource source);

    void visitEnd();
}
