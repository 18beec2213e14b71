/*
 * Describes a type parameter in the descriptor model. Besides the classifier members it narrows,
 * it exposes the parameter's index, variance, upper bounds and storage manager, and whether it is
 * reified or captured from an outer declaration.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract interface TypeParameter extends ClassifierDescriptor, TypeParameterTag {
    @Override
    public abstract Object accept(Visitor visitor, Object data);

    @Override
    Annotations getAnnotations();

    @Override
    DeclarationDescriptor getContainingDeclaration();

    @Override
    ValueProvider2 getDefaultType();

    int getIndex();

    @Override
    DescriptorName getName();

    TypeParameter getOriginalTypeParameter();

    @Override
    ClassifierDescriptor getOriginal();

    @Override
    DeclarationDescriptor getOriginalDeclaration();

    @Override
    ContainingFileSource getSource();

    DescriptorStorage getStorageManager();

    @Override
    TypeSystemContext2 getTypeConstructor();

    List<ClassifierNode> getUpperBounds();

    Variance getVariance();

    boolean isCapturedFromOuterDeclaration();

    boolean isReified();
}
