/*
 * Float constant whose type is the module's built-in Float type and whose string form is the value
 * followed by .toFloat(), for example 1.5.toFloat().
 */
package unnamed;

public final class FloatConstant extends ValueWrapper {
    public FloatConstant(float f) {
        super(Float.valueOf(f));
    }

    @Override
    public SimpleType getType(ModuleDescriptor moduleDescriptor) {
        SimpleType floatType = moduleDescriptor.getBuiltIns().getFloatType();
        return floatType;
    }

    @Override
    public String toString() {
        return ((Number) getValue()).floatValue() + ".toFloat()";
    }
}
