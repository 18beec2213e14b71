/*
 * True for non-nullable primitive or unsigned types, and for String whatever its nullability,
 * since && binds before ||.
 */
package unnamed;

public abstract class ConstantTypesKt {
   public static final boolean canBeUsedForConstVal(ClassifierNode type) {
      return (BuiltInTypeChecks.isPrimitiveType(type) || UnsignedTypeChecks.isUnsignedType(type))
            && !kotlin.reflect.jvm.internal.impl.types.TypeUtils.isNullableType(type) || BuiltInTypeChecks.isString(type);
   }
}
