/*
 * Declaration descriptor that narrows getName to return a ClassId and re-declares the inherited
 * accessors and the visitor-based accept method.
 */
package unnamed;

public interface NamedDescriptor extends DeclarationDescriptor {
    @Override // unnamed.DeclarationDescriptor
    ClassId getName();

    @Override // unnamed.DeclarationDescriptor
    DeclarationDescriptor getContainingDeclaration();

    @Override // unnamed.DeclarationDescriptor
    DeclarationDescriptor getOriginal();

    @Override // unnamed.DeclarationDescriptor
    AnnotationSet getAnnotations();

    @Override // unnamed.DeclarationDescriptor
    Object accept(DescriptorVisitor descriptorVisitor, Object obj);
}
