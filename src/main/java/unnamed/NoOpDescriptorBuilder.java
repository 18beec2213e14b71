/*
 * Copy builder that ignores every change: each setter returns this builder without storing
 * anything, and build returns the same PlaceholderFunctionDescriptor it was given. Several setters
 * call getClass on their argument, so passing null to them fails with NullPointerException, while
 * the rest accept null silently.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class NoOpDescriptorBuilder implements DescriptorCopyBuilder {
    public final PlaceholderFunctionDescriptor target;

    public NoOpDescriptorBuilder(PlaceholderFunctionDescriptor placeholderFunctionDescriptor) {
        this.target = placeholderFunctionDescriptor;
    }

    /**
     * Returns the original descriptor, so every copy made through this builder is the same object.
     */
    @Override
    public final BuiltFunctionDescriptor build() {
        return this.target;
    }

    @Override
    public final <V> DescriptorCopyBuilder putUserData(UserDataKey key, V value) {
        // Only the key is checked for null; the value is neither checked nor kept.
        key.getClass();
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setAdditionalAnnotations(AnnotationSet annotationSet) {
        annotationSet.getClass();
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setCopyOverrides(boolean z) {
        // This setter and the other flag, receiver, original and no-argument setters skip the null
        // check entirely.
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setDispatchReceiverParameter(ReceiverParameter receiverParameter) {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setDropOriginalInContainingParts() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setExtensionReceiverParameter(ReceiverParameter receiverParameter) {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setHiddenForResolutionEverywhereBesideSupercalls() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setHiddenToOvercomeSignatureClash() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setKind(CallableMemberDescriptor$Kind callableMemberDescriptor$Kind) {
        callableMemberDescriptor$Kind.getClass();
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setModality(Modality modality) {
        modality.getClass();
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setName(ClassId classId) {
        classId.getClass();
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setOriginal(CallableMemberInfo callableMemberInfo) {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setOwner(DeclarationDescriptor declarationDescriptor) {
        declarationDescriptor.getClass();
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setPreserveSourceElement() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setReturnType(ClassifierNode classifierNode) {
        classifierNode.getClass();
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setSignatureChange() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setSubstitution(kotlin.reflect.jvm.internal.impl.types.s s) {
        s.getClass();
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setTypeParameters(List<? extends TypeParameter> list) {
        list.getClass();
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setValueParameters(List<? extends ValueParameter> list) {
        list.getClass();
        return this;
    }

    @Override
    public final DescriptorCopyBuilder setVisibility(DelegatingDescriptor delegatingDescriptor) {
        delegatingDescriptor.getClass();
        return this;
    }
}
