/*
 * Interface for an owner that can supply a ViewModelStore.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelStoreHolder {
    ViewModelStore getViewModelStore();
}
