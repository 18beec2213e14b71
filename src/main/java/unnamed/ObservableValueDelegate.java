package unnamed;

public interface ObservableValueDelegate extends ReadOnlyDelegate {

	@Override
	Object getValue(Object thisRef, PropertyMetadata property);

	void setValue(Object thisRef, PropertyMetadata property, Object value);
}
