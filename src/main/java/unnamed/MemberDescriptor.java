/*
 * Descriptor contract for members. It redeclares methods inherited from
 * DeclarationDescriptorWithVisibility, including modality and the expect, actual and external
 * flags, with their listed return types. Every method carries @Override, so the interface adds no
 * new members of its own.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface MemberDescriptor extends DeclarationDescriptorWithVisibility {
    @Override
    Object accept(DeclarationDescriptorVisitor visitor, Object data);

    @Override
    Annotations getAnnotations();

    @Override
    DeclarationDescriptor getContainingDeclaration();

    @Override
    Modality getModality();

    @Override
    ClassId getName();

    @Override
    DeclarationDescriptor getOriginal();

    @Override
    ContainingFileSource getSource();

    @Override
    DelegatingDescriptor getVisibility();

    @Override
    boolean isActual();

    @Override
    boolean isExpect();

    @Override
    boolean isExternal();
}
