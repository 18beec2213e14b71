/*
 * ActivityRegistrar whose registerSelf ignores the activity and does nothing.
 */
package unnamed;

import android.app.Activity;

public final class NoOpActivityRegistrar implements ActivityRegistrar {
    @Override
    public void registerSelf(Activity activity) {
        // no-op
    }
}
