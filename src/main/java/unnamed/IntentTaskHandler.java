/*
 * An adapter that hands every intent to IntentTaskManager.dispatch and returns the resulting Task
 * unchanged.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class IntentTaskHandler implements IntentHandler {
    public final IntentTaskManager delegate;

    public IntentTaskHandler(IntentTaskManager intentTaskManager) {
        this.delegate = intentTaskManager;
    }

    @Override // unnamed.IntentHandler
    public Task handle(Intent intent) {
        int requestCode = IntentTaskManager.REQUEST_CODE;
        return this.delegate.dispatch(intent);
    }
}
