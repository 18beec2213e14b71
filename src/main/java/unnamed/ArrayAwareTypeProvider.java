/*
 * A value wrapper whose type is computed on demand by applying a stored function to the given
 * module descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public class ArrayAwareTypeProvider extends ValueWrapper {

    public final Function1 typeFunction;

    public ArrayAwareTypeProvider(List<? extends ValueWrapper> values, Function1 function) {
        super(values);

        this.typeFunction = function;
    }

    @Override
    public ClassifierNode getType(ModuleDescriptor moduleDescriptor) {
        // The function's result is cast to ClassifierNode, so a function that returns any other
        // type fails here with a ClassCastException.
        ClassifierNode type = (ClassifierNode) typeFunction.invoke(moduleDescriptor);

        if (!BuiltInsModule.isArray(type) && !BuiltInsModule.isPrimitiveArray(type)) {
            BuiltInsModule.isUnsignedArrayType(type);
        }

        return type;
    }
}
