/*
 * Supplies saved state by handing a new Bundle to the host's delegate, which fills it in, and then
 * returning that Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class DelegateStateProvider implements SavedStateProvider {
    public final ViewHost host;

    public DelegateStateProvider(ViewHost viewHost) {
        this.host = viewHost;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        host.getDelegate().onSaveInstanceState(bundle);
        return bundle;
    }
}
