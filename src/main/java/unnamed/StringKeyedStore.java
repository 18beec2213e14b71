/*
 * Store of ViewModelStore instances fetched and cleared by string key.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public interface StringKeyedStore {
    ViewModelStore get(String key);
    void clear(String key);
}
