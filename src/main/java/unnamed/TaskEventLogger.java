/*
 * Event logger that forwards each call to eventReporter and then returns a Task already completed
 * with true. The returned Task does not reflect whether the report succeeded. logWithName passes
 * -1 in the duration argument. logException passes topicCode in that same argument.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskEventLogger extends ClearcutEventLogger {
    public final EventLogger2 eventReporter;

    public TaskEventLogger(Context context, ExecutorService backgroundExecutor, EventLogger2 eventReporter2) {
        // The task passed to the superclass comes from a fresh TaskCompletionSource that is never
        // completed here.
        super(context, backgroundExecutor, new TaskCompletionSource().getTask(), false);
        this.eventReporter = eventReporter2;
    }

    @Override
    public final Task logEvent(int code, long duration) {
        // The two trailing nulls leave the exception and name arguments empty.
        this.eventReporter.log(code, duration, null, null);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        taskCompletionSource.setResult(true);
        return taskCompletionSource.getTask();
    }

    @Override
    public final Task logWithName(int code, String name) {
        // -1L fills the numeric argument because no duration is given.
        this.eventReporter.log(code, -1L, null, name);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        taskCompletionSource.setResult(true);
        return taskCompletionSource.getTask();
    }

    @Override
    public final Task logException(int code, long topicCode, Exception exception) {
        this.eventReporter.log(code, topicCode, exception, null);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        taskCompletionSource.setResult(true);
        return taskCompletionSource.getTask();
    }
}
