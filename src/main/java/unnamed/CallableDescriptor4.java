/*
 * Declares a descriptor contract for callables that restates the inherited members of
 * CallableDescriptor3 and adds getType. Implementers must supply visitor dispatch, annotations,
 * receiver parameters, type and value parameters, overridden descriptors, visibility, user data
 * and type substitution.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface CallableDescriptor4
extends CallableDescriptor3 {
    @Override
    public Object accept(Visitor visitor, Object data);

    @Override
    public Annotations getAnnotations();

    @Override
    public DeclarationDescriptor getContainingDeclaration_2();

    @Override
    public List getContextReceiverParameters();

    @Override
    public ReceiverParameter getDispatchReceiverParameter();

    @Override
    public ReceiverParameter getExtensionReceiverParameter();

    @Override
    public ClassId getName();

    @Override
    public CallableDescriptor3 getOriginal_2();

    @Override
    public DeclarationDescriptor getOriginal_4();

    @Override
    public Collection getOverriddenDescriptors();

    @Override
    public ClassifierNode getReturnType();

    @Override
    public ContainingFileSource getSource();

    public ClassifierNode getType();

    @Override
    public List getTypeParameters();

    @Override
    public Object getUserData(DescriptorDataKey key);

    @Override
    public List getValueParameters();

    @Override
    public DelegatingDescriptor getVisibility();

    @Override
    public boolean hasSynthesizedParameterNames();

    /**
     * Takes a TypeSubstitutor from the Kotlin reflection library and returns a Declaration, not
     * this interface type.
     */
    @Override
    public Declaration substitute_2(TypeSubstitutor substitutor);
}
