/*
 * Holds a string key and an arbitrary value in final fields.
 */
package unnamed;

public final class KeyValue {
    public final String key;

    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
