/*
 * Puts the held list of ad type strings into a Bundle under the "ad_types" key when applied.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class AdTypesBundleWriter implements BundleWriter {
    public final ArrayList adTypes;

    public AdTypesBundleWriter(ArrayList adTypes) {
        this.adTypes = adTypes;
    }

    @Override
    public final void apply(Object bundle) {
        ((Bundle)bundle).putStringArrayList("ad_types", this.adTypes);
    }
}
