/*
 * Narrows DeclarationElement for callable declarations, restating its accessors and adding a
 * getSource accessor.
 */
package unnamed;

public interface CallableDescriptorBase extends DeclarationElement {
    @Override
    DeclarationName getName();

    @Override
    Object accept(Visitor visitor, Object obj);

    @Override
    AnnotationSet getAnnotations();

    @Override
    DeclarationElement getContainingDeclaration();

    ContainingFileSource getSource();

    @Override
    DeclarationElement getOriginal();
}
