/*
 * Abstract base keeping one public Bundle, which setBundle overwrites with any value, null
 * included.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleHolder {
    public Bundle bundle;

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
