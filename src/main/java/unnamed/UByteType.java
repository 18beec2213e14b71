/*
 * A constant holding a byte value whose type is looked up as the UByte class across the module's
 * dependencies.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class UByteType extends ObjectHolderBase {
	public UByteType(byte b) {
		super(b);
	}

	@Override
	public ClassifierNode getType(ModuleDescriptor module) {
		ClassDescriptor findClassAcrossModuleDependencies = FindClassInModuleKt.findClassAcrossModuleDependencies(module, BuiltInClassIds.uByte);
		ValueProvider2 defaultType = findClassAcrossModuleDependencies == null ? null : findClassAcrossModuleDependencies.getDefaultType();
		// If the class is not found, or it has no default type, an error type of kind
		// NOT_FOUND_UNSIGNED_TYPE is returned, so the result is never null.
		return defaultType == null ? ErrorTypeFactory.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UByte") : defaultType;
	}

	@Override
	public String toString() {
		// Converts the stored value with intValue and no unsigned masking.
		return ((Number) getValue()).intValue() + "";
	}
}
