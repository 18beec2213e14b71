/*
 * Lets callers register and unregister listeners for configuration changes.
 */
package unnamed;

public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(ConfigurationChangedListener listener);
    
    void removeOnConfigurationChangedListener(ConfigurationChangedListener listener);
}
