/*
 * Singleton wrapper over Activity.isInMultiWindowMode, which exists from API level 24.
 */
package unnamed;

import android.app.Activity;

public final class MultiWindowChecker {
    public static final MultiWindowChecker INSTANCE = new MultiWindowChecker();

    public final boolean isInMultiWindowMode(Activity activity) {
        return activity.isInMultiWindowMode();
    }
}
