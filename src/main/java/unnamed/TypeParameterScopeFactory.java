/*
 * Builds the member scope of a type parameter. Each invoke creates a new intersection scope over
 * the descriptor's upper bounds, labelled with a debug name such as "Scope for type parameter T".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;
import kotlin.jvm.functions.Function0;

public final class TypeParameterScopeFactory implements Function0 {
    public final TypeParameterDescriptorBase this$0;

    public TypeParameterScopeFactory(TypeParameterDescriptorBase descriptor) {
        this.this$0 = descriptor;
    }

    @Override // unnamed.NoArgFunction
    public DescriptorScope invoke() {
        String debugName = "Scope for type parameter " + this.this$0.name.asString();
        TypeParameterDescriptorBase descriptor = this.this$0;
        return TypeIntersectionScope.create(debugName, descriptor.typeParameter.getUpperBounds());
    }
}
