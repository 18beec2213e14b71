/*
 * LifecycleOwner whose lifecycle is always Coil's shared GlobalLifecycle singleton.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import coil.request.GlobalLifecycle;

public final class EmptyLifecycleOwner implements LifecycleOwner {
    @Override
    public GlobalLifecycle getLifecycle() {
        return GlobalLifecycle.INSTANCE;
    }
}
