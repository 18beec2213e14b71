/*
 * Declares the contract for a member declaration descriptor: annotations, container, name,
 * original, source, visibility and modality, the expect, actual and external flags, and visitor
 * dispatch.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface MemberDescriptor3 extends Declaration, VisibleDeclarationDescriptor {
    @Override
    Annotations getAnnotations();

    @Override
    DeclarationDescriptor getContainingDeclaration();

    Modality getModality();

    @Override
    ClassId getName();

    @Override
    DeclarationDescriptor getOriginal();

    @Override
    ContainingFileSource getSource();

    @Override
    DelegatingDescriptor getVisibility();

    boolean isActual();

    boolean isExpect();

    boolean isExternal();

    @Override
    Object accept(Visitor visitor, Object obj);
}
