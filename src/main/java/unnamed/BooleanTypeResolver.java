/*
 * Wraps a boolean constant and reports its type as the boolean type from the module's built-ins.
 */
package unnamed;

public final class BooleanTypeResolver extends ValueWrapper {

    public BooleanTypeResolver(boolean z) {
        super(z);
    }

    @Override
    public ValueProvider2 getType(ModuleDescriptor moduleDescriptor) {
        // Both getClass() calls act as null checks, so a null descriptor or a null built-in type
        // raises NullPointerException here.
        moduleDescriptor.getClass();
        ValueProvider2 booleanType = moduleDescriptor.getBuiltIns().getBooleanType();
        booleanType.getClass();
        return booleanType;
    }
}
