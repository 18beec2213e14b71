/*
 * Launches an activity for a result from a fragment. The intent, fragment and request code are
 * kept until startActivity runs, and the result comes back to that fragment under the same request
 * code.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class StartActivityForResultAction extends ActivityTask {

    public final Intent intent;

    public final Fragment fragment;

    public final int requestCode;

    public StartActivityForResultAction(Fragment fragment, Intent intent, int requestCode) {
        super();
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void startActivity() {
        // A null intent makes the call do nothing.
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
