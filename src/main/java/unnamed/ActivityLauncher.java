/*
 * Defers starting an activity for a result: it keeps the host activity, intent and request code,
 * and launch() fires them later.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher extends ActivityTask {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public ActivityLauncher(Activity activity, Intent intent, int i) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = i;
    }

    @Override
    public final void launch() {
        // A null intent makes launch do nothing instead of attempting a start.
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
