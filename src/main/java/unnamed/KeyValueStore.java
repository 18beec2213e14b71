/*
 * Keyed store of ConfigValue entries, with a boolean setter and a full clear.
 */
package unnamed;

public interface KeyValueStore {
    ConfigValue get(String str);

    void putBoolean(String str, boolean z);

    void put(String str, ConfigValue value);

    void clear();
}
