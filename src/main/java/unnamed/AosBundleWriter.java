/*
 * Stores an optional integer and writes it into an Android Bundle under the key "aos"; writeTo
 * casts its argument to Bundle first.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class AosBundleWriter implements BundleWriter {

    public final Integer aosVersion;

    public AosBundleWriter(Integer num) {
        this.aosVersion = num;
    }

    @Override
    public final void writeTo(Object target) {
        BaseBundle bundle = (Bundle) target;
        Integer aosVersion = this.aosVersion;
        // A null value leaves the bundle untouched, so the key is left out entirely rather than
        // written with a default.
        if (aosVersion != null) {
            bundle.putInt("aos", aosVersion.intValue());
        }
    }
}
