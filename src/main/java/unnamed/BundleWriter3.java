/*
 * Writes the stored version string into a Bundle under the key "omid_v" through
 * BundleUtils2.putStringIfNotNull.
 */
package unnamed;

import android.os.Bundle;

public final class BundleWriter3 implements BundleWriter {
    public final String omidVersion;

    public BundleWriter3(String omidVersion) {
        this.omidVersion = omidVersion;
    }

    @Override
    public final void write(Object target) {
        // The target must be a Bundle, otherwise the cast throws.
        BundleUtils2.putStringIfNotNull((Bundle) target, "omid_v", this.omidVersion);
    }
}
