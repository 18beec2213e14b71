/*
 * Supplies a plain ActivityOptions from a static helper, with no customization.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsFactory {
    public static ActivityOptions makeBasicOptions() {
        return ActivityOptions.makeBasic();
    }
}
