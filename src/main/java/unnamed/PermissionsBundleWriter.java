/*
 * Writes the held permission list into a Bundle under the key android_permissions using
 * BundleUtils.putList.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class PermissionsBundleWriter implements BundleWriter {

    public final ArrayList permissions;

    public PermissionsBundleWriter(ArrayList arrayList) {
        this.permissions = arrayList;
    }

    @Override
    public final void write(Object bundle) {
        // The argument is cast to Bundle, so any other type throws ClassCastException.
        BundleUtils.putList((Bundle) bundle, "android_permissions", permissions);
    }
}
