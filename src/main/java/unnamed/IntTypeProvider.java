/*
 * Integer constant whose type is the Int type from the given module's built-ins; the value itself
 * is passed on to IntegerConstantValue.
 */
package unnamed;

public final class IntTypeProvider extends IntegerConstantValue {
    @Override
    public ValueProvider2 getType(ModuleDescriptor moduleDescriptor) {
        ValueProvider2 intType = moduleDescriptor.getBuiltIns().getIntType();
        return intType;
    }

    public IntTypeProvider(int i) {
        super(i);
    }
}
