/*
 * Declares a member descriptor that also exposes its proto message, name resolver, type table and
 * container source, alongside the name, modality, visibility, annotations, source and
 * containing-declaration accessors it redeclares from the interfaces it extends.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface DeserializedMember extends NamedDescriptor, VisibleDescriptor, MemberDescriptor {

    ContainerSource getContainerSource();

    @Override
    Modality getModality();

    NameResolver getNameResolver();

    Message2 getProto();

    TypeTable getTypeTable();

    @Override
    DelegatingDescriptor getVisibility();

    @Override
    boolean isActual();

    @Override
    boolean isExpect();

    @Override
    DeclarationName getName();

    @Override
    boolean isExternal();

    @Override
    ContainingFileSource getSource();

    @Override
    DeclarationAnnotations getAnnotations();

    @Override
    DeclarationDescriptor getOriginal();

    @Override
    DeclarationDescriptor getContainingDeclaration();

    /**
     * Double dispatch: the visitor receives this member plus the caller's data p1 and returns its
     * own result.
     */
    @Override
    public Object accept(DescriptorVisitor p0, Object p1);
}
