/*
 * Moves three session callbacks onto the main thread by posting a CallbackTask for each. The event
 * arguments are dropped, and each event is marked only by the integer given to CallbackTask.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class MainThreadCallback extends SessionCallback2 {

    /**
     * The handler is bound to the main looper, so posted tasks run on the UI thread in the order
     * they were posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onGreatestScrollPercentageIncreased(final int percentage, final Bundle extras) {
        handler.post(new CallbackTask(5));
    }

    @Override
    public void onSessionEnded(final boolean finished, final Bundle extras) {
        handler.post(new CallbackTask(4));
    }

    @Override
    public void onVerticalScrollEvent(final boolean isDirectionUp, final Bundle extras) {
        handler.post(new CallbackTask(6));
    }
}
