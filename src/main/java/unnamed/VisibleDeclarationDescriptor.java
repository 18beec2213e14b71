/*
 * Extends DeclarationDescriptor with getVisibility, restating the inherited members accept,
 * getAnnotations, getContainingDeclaration, getName and getOriginal.
 */
package unnamed;

public interface VisibleDeclarationDescriptor extends DeclarationDescriptor {
    @Override
    Object accept(Visitor visitor, Object obj);

    @Override
    Annotations getAnnotations();

    @Override
    DeclarationDescriptor getContainingDeclaration();

    @Override
    DeclarationName getName();

    @Override
    DeclarationDescriptor getOriginal();

    DeclarationVisibility getVisibility();
}
