/*
 * Pairs an Intent with its own TaskCompletionSource, so whoever handles the intent can complete
 * the task that waiting callers hold.
 */
package unnamed;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentServiceTask {
    public final Intent intent;
    public final TaskCompletionSource listeners = new TaskCompletionSource();

    public IntentServiceTask(Intent intent) {
        this.intent = intent;
    }
}
