/*
 * Constant value whose type is the module's built-in nullable Nothing type; both the module and
 * the looked-up type are null-checked.
 */
package unnamed;

public final class NothingTypeResolver extends ConstantValueBase {
    public NothingTypeResolver() {
        super(null);
    }

    @Override
    public ValueProvider2 getType(ModuleDescriptor module) {
        module.getClass();
        ValueProvider2 nullableNothingType = module.getBuiltIns().getNullableNothingType();
        nullableNothingType.getClass();
        return nullableNothingType;
    }
}
