/*
 * Declares the read-only view of a callable member: its name, annotations, receiver and value
 * parameters, type parameters, return type, visibility and overridden members, plus visitor
 * dispatch and substitution with a Kotlin reflection TypeSubstitutor. Every method here overrides
 * one inherited through CallableMember.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface CallableDescriptor2 extends CallableMember {
    @Override
    Object accept(DescriptorVisitor visitor, Object data);

    @Override
    AnnotationList getAnnotations();

    @Override
    DeclarationDescriptor getContainingDeclaration_2();

    @Override
    List getContextReceiverParameters();

    @Override
    ReceiverParameter getDispatchReceiverParameter();

    @Override
    ReceiverParameter getExtensionReceiverParameter();

    @Override
    ClassId getName();

    /**
     * Two separate original accessors exist, returning CallableDescriptor3 and
     * DeclarationDescriptor respectively.
     */
    @Override
    CallableDescriptor3 getOriginal_2();

    @Override
    DeclarationDescriptor getOriginal_4();

    @Override
    Collection getOverriddenDescriptors();

    @Override
    ClassifierNode getReturnType();

    @Override
    ContainingFileSource getSource();

    @Override
    ClassifierNode getType();

    @Override
    List getTypeParameters();

    @Override
    Object getUserData(UserDataKey key);

    @Override
    List getValueParameters();

    @Override
    DelegatingDescriptor getVisibility();

    @Override
    boolean hasSynthesizedParameterNames();

    /**
     * Applies the given TypeSubstitutor; the result is typed as SubstitutedDeclaration, not as
     * this interface.
     */
    @Override
    SubstitutedDeclaration substitute_2(TypeSubstitutor substitutor);
}
