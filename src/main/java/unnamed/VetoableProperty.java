package unnamed;

public final class VetoableProperty extends ObservableValue {
    public final TriArgFunction onChange;

    public VetoableProperty(Object initialValue, TriArgFunction onChange) {
        super(initialValue);
        this.onChange = onChange;
    }

    @Override // unnamed.ObservableValue
    public final boolean beforeChange(PropertyMetadata property, Object oldValue, Object newValue) {
        property.getClass();
        return ((Boolean) this.onChange.invoke(property, oldValue, newValue)).booleanValue();
    }
}
