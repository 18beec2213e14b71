/*
 * Task continuation used on Android O or later. It reads the Integer result of the previous task.
 * When that result is 402, it dispatches the stored intent again through ServiceIntentDispatcher
 * and returns the new task. Otherwise, or below O, it returns the incoming task unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class BindFallbackContinuation implements ContinuationStep {
    public final Context context;
    public final Intent intent;
    public final boolean showDialog;

    public BindFallbackContinuation(Context context, Intent intent, boolean showDialog) {
        this.context = context;
        this.intent = intent;
        this.showDialog = showDialog;
    }

    @Override
    public final Object then(Task task) {
        Task result = task;

        if (SdkVersions.isAtLeastO()) {
            // getResult() throws if the previous task failed, and a null result throws
            // NullPointerException when unboxed.
            int resultCode = ((Integer)task.getResult()).intValue();
            boolean shouldRestart = resultCode == 402;

            Context context = this.context;
            if (shouldRestart) {
                Intent intent = this.intent;
                boolean showDialog = this.showDialog;
                // The new task is chained on an inline executor with a Diagnostics continuation
                // before being returned.
                result =
                        ServiceIntentDispatcher.dispatch(context, intent, showDialog).continueWith(new InlineExecutor(0), new Diagnostics(9));
            }

        }

        return result;
    }

}
