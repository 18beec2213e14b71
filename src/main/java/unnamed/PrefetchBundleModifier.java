/*
 * Adds sdk_prefetch set to true to a Bundle when built with prefetch on; with prefetch off it
 * writes nothing, not even false.
 */
package unnamed;

import android.os.Bundle;

public final class PrefetchBundleModifier implements BundleWriter {
    public final boolean prefetch;

    public PrefetchBundleModifier(boolean z) {
        this.prefetch = z;
    }

    @Override
    public final void apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (this.prefetch) {
            bundle.putBoolean("sdk_prefetch", true);
        }
    }
}
