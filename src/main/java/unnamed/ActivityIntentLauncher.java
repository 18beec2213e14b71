/*
 * Starts the held intent through the fragment host with startActivityForResult and request code 2;
 * when the intent is null, launch does nothing.
 */
package unnamed;

import android.content.Intent;

public final class ActivityIntentLauncher extends ActivityTask {

    public final Intent intent;
    public final FragmentHost host;

    public ActivityIntentLauncher(Intent intent, FragmentHost host) {
        super();
        this.intent = intent;
        this.host = host;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        if (intent != null) {
            host.startActivityForResult(intent, 2);
        }
    }
}
