/*
 * Abstract Hilt generated-component type whose only declared method supplies a
 * ViewModelStoreOwner.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponent;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewModelOwnerBase implements GeneratedComponent, ViewModelStoreOwnerSource, Product {
    @Override
    public abstract ViewModelStoreOwner viewModelStoreOwner();
}
