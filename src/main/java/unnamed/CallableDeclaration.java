/*
 * Describes a callable declaration. It gives access to its name, its dispatch, extension and
 * context receivers, its type and value parameters, return type, visibility, source, original and
 * overridden declarations, and per-key user data. It also supports substitution through a
 * TypeSubstitutor and visiting through a Visitor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableDeclaration extends SubstitutableDeclaration, ClassDescriptorContext, DeclarationAspect {
    @Override
    Object accept(Visitor visitor, Object obj);

    @Override
    AnnotationSet getAnnotations();

    @Override
    Declaration getContainingDeclaration();

    /**
     * Context receivers come as a list, separate from the single dispatch and extension receivers
     * below.
     */
    List<ContextReceiverParameter> getContextReceiverParameters();

    ContextReceiverParameter getDispatchReceiverParameter();

    ContextReceiverParameter getExtensionReceiverParameter();

    @Override
    DeclarationName getName();

    CallableDeclaration getOriginal();

    @Override
    Declaration getOriginalDeclaration();

    /**
     * Returns the declarations this one overrides, typed as CallableDeclaration subtypes.
     */
    Collection<? extends CallableDeclaration> getOverriddenDescriptors();

    ClassifierNode getReturnType();

    @Override
    ContainingFileSource getSource();

    List<TypeParameter> getTypeParameters();

    <V> V getUserData(UserDataKey key);

    List<ValueParameter> getValueParameters();

    @Override
    DelegatingDescriptor getVisibility();

    boolean hasSynthesizedParameterNames();

    /**
     * Returns a SubstitutableDeclaration rather than a CallableDeclaration.
     */
    @Override
    SubstitutableDeclaration substitute(kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor typeSubstitutor);
}
