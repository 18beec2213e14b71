package unnamed;

public final class DoubleConstantExpression
extends ValueWrapper {
    public DoubleConstantExpression(double d) {
        super(d);
    }

    @Override
    public ValueProvider2 getType(ModuleDescriptor module) {
        // The getClass calls throw NullPointerException on a null module or type.
        module.getClass();
        ValueProvider2 valueProvider2 = module.getBuiltIns().getDoubleType();
        valueProvider2.getClass();
        return valueProvider2;
    }

    @Override
    public String toString() {
        return ((Number) this.getValue()).doubleValue() + ".toDouble()";
    }
}
