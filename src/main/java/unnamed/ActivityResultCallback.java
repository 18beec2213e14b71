/*
 * Adapts the androidx result callback to static methods of ActivityResultHandler, passing the
 * stored handler and the result cast to ActivityResult.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.kakao.keditor.plugin.ActivityResultHandler;

/**
 * Forwards an activity result to one of two handlers of {@link ActivityResultHandler},
 * selected by {@code kind}.
 */
public final class ActivityResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final ActivityResultHandler handler;

    public ActivityResultCallback(ActivityResultHandler instance, int kind) {
        this.kind = kind;
        this.handler = instance;
    }

    @Override
    public final void onActivityResult(Object o) {
        // Only kind 0 selects d; every other value goes to c. An argument that is not an
        // ActivityResult fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
               ActivityResultHandler.d(this.handler, (ActivityResult) o);
               break;
            default:
               ActivityResultHandler.c(this.handler, (ActivityResult) o);
               break;
        }
    }
}
