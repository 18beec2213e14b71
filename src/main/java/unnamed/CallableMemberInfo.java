/*
 * Describes a callable member declaration as one descriptor type, joining CallableDescriptor3 and
 * DescriptorBase and narrowing many of their accessors: receivers, value, type and context
 * parameters, return type, modality, source, annotations and user data. It adds the member kind,
 * typed overridden descriptors with a setter, and a copy method. Code holding this type can read a
 * member's shape, rewire its overrides and derive altered copies.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface CallableMemberInfo extends CallableDescriptor3, DescriptorBase {
    @Override
    Object accept(DescriptorVisitor descriptorVisitor, Object obj);

    /**
     * Produces a CallableMemberInfo placed under the given containing declaration with the given
     * modality and kind. The result keeps this interface's type, so copies can be copied again.
     */
    CallableMemberInfo copy(DeclarationDescriptor declarationDescriptor, Modality modality, PropertyAccessorDescriptorImpl propertyAccessorDescriptorImpl, CallableMemberDescriptor$Kind callableMemberDescriptor$Kind, boolean z);

    @Override
    Annotations getAnnotations();

    @Override
    DeclarationDescriptor getContainingDeclaration_2();

    @Override
    List getContextReceiverParameters();

    @Override
    ReceiverParameter getDispatchReceiverParameter();

    @Override
    ReceiverParameter getExtensionReceiverParameter();

    CallableMemberDescriptor$Kind getKind();

    @Override
    Modality getModality();

    @Override
    ClassId getName();

    @Override
    CallableDescriptor3 getOriginal_2();

    CallableMemberInfo getOriginal();

    @Override
    DeclarationDescriptor getOriginal_4();

    @Override
    Collection<? extends CallableMemberInfo> getOverriddenDescriptors();

    @Override
    ClassifierNode getReturnType();

    @Override
    ContainingFileSource getSource();

    @Override
    List getTypeParameters();

    @Override
    Object getUserData(UserDataKey userDataKey);

    @Override
    List getValueParameters();

    @Override
    PropertyAccessorDescriptorImpl getVisibility();

    @Override
    boolean hasSynthesizedParameterNames();

    @Override
    boolean isActual();

    @Override
    boolean isExpect();

    @Override
    boolean isExternal();

    /**
     * This is the only setter the interface declares. It takes the same element type that
     * getOverriddenDescriptors returns.
     */
    void setOverriddenDescriptors(Collection<? extends CallableMemberInfo> collection);

    @Override
    SubstitutedDescriptor substitute_2(TypeSubstitutor substitutor);
}
