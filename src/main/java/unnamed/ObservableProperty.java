package unnamed;

public final class ObservableProperty extends ObservableValue {
    public final TriArgFunction onChange;

    public ObservableProperty(Object initialValue, TriArgFunction onChange) {
        super(initialValue);
        this.onChange = onChange;
    }

    @Override // unnamed.ObservableValue
    public final void afterChange(PropertyMetadata property, Object oldValue, Object newValue) {
        property.getClass();
        this.onChange.invoke(property, oldValue, newValue);
    }
}
