/*
 * Lazily computes the functions that a descriptor overrides, each rewritten through a type
 * substitutor, when this Function0 is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class DescriptorOverridesProvider implements Function0 {

    public final kotlin.reflect.jvm.internal.impl.descriptors.impl.a descriptor;

    public final TypeSubstitutor substitutor;

    public DescriptorOverridesProvider(kotlin.reflect.jvm.internal.impl.descriptors.impl.a descriptor, TypeSubstitutor substitutor) {
        this.descriptor = descriptor;
        this.substitutor = substitutor;
    }

    @Override
    public Collection<FunctionDescriptor> invoke() {
        // If the descriptor overrides nothing, the result is an empty collection; otherwise it
        // keeps the order of getOverriddenDescriptors.
        Collection overridden = new ArrayCollection();
        for (FunctionDescriptor next : this.descriptor.getOverriddenDescriptors()) {
            overridden.add(next.substitute_2(this.substitutor));
        }
        return overridden;
    }
}
