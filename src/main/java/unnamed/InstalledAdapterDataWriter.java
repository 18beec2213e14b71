/*
 * Writes a captured Bundle into each target Bundle passed to accept, under
 * "installed_adapter_data".
 */
package unnamed;

import android.os.Bundle;

public final class InstalledAdapterDataWriter implements BundleWriter {

    public final Bundle installedAdapterData;

    public InstalledAdapterDataWriter(Bundle bundle) {
        installedAdapterData = bundle;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        Bundle data = installedAdapterData;
        // Empty data is skipped, so the key stays absent instead of holding an empty Bundle.
        if (!data.isEmpty()) {
            bundle.putBundle("installed_adapter_data", data);
        }
    }
}
