/*
 * Constant holding a short value that is shown as an unsigned short. getType resolves the UShort
 * class across the module's dependencies. toString renders the value as Kotlin source.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class UShortValue extends ObjectHolderBase {
    public UShortValue(short s) {
        super(s);
    }

    @Override // unnamed.ObjectHolderBase
    public ClassifierNode getType(ModuleInfo module) {
        ClassInfo classInfo = FindClassInModuleKt.findClassAcrossModuleDependencies(module, UnsignedClassIds.uShort);
        ValueProvider2 defaultType;
        if (classInfo != null) {
            defaultType = classInfo.getDefaultType();
        } else {
            defaultType = null;
        }
        // When the UShort class or its default type cannot be found, an error type of kind
        // NOT_FOUND_UNSIGNED_TYPE is returned instead of null.
        return defaultType == null ? ErrorTypeFactory.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UShort") : defaultType;
    }

    @Override // unnamed.ObjectHolderBase
    public String toString() {
        // The stored value is printed as an int with the suffix, so a stored 5 gives
        // "5.toUShort()".
        return ((Number) getValue()).intValue() + ".toUShort()";
    }
}
