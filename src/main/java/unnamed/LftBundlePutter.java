/*
 * Writes a nullable Boolean into a Bundle under the int key lft, using three states.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class LftBundlePutter implements BundleWriter {
    public final Boolean lft;

    public LftBundlePutter(Boolean lft) {
        super();
        this.lft = lft;
    }

    @Override
    public final void write(Object bundle) {
        // The argument must be a Bundle, or the cast throws ClassCastException.
        BaseBundle extras = (Bundle) bundle;
        Boolean lft = this.lft;
        // Null maps to -1 so a missing value stays distinct from false: null gives -1, true gives
        // 1 and false gives 0.
        if(lft == null) {
            extras.putInt("lft", -1);
        } else if(lft.booleanValue()) {
            extras.putInt("lft", 1);
        } else {
            extras.putInt("lft", 0);
        }
    }
}
