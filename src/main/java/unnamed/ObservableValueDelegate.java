package unnamed;

import kotlin.reflect.KProperty;

/**
 * Read-write property delegate: adds setValue to the read-only getValue contract.
 */
public interface ObservableValueDelegate extends ReadOnlyDelegate {

	@Override
	Object getValue(Object thisRef, KProperty property);

	void setValue(Object thisRef, KProperty property, Object value);
}
