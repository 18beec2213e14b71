/*
 * Typed lookups by string key, where each call names the default value for its own type.
 */
package unnamed;

public interface FlagProvider2 {
    Boolean getBoolean(String key, boolean defaultValue);
    Long getLong(String key, long defaultValue);
    Double getDouble(String key, double defaultValue);
    String getString(String key, String defaultValue);
}
