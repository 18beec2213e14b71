/*
 * Looks up ResponseVerifier values in a map by name; the index argument is ignored.
 */
package unnamed;

import java.util.Map;

public final class MapValueProvider implements ValueLookup {
    public final Map values;

    public MapValueProvider(Map values) {
        this.values = values;
    }

    @Override
    public final ResponseVerifier getValue(int index, String name) {
        // A name that is absent gives null, and a value of another type throws ClassCastException.
        return (ResponseVerifier) values.get(name);
    }
}
