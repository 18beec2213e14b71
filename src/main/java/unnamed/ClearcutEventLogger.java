package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Event logger that waits for setup to finish before logging. When disabled, it completes tasks
 * without recording anything.
 */
public class ClearcutEventLogger {

    public static final int SOURCE_DEFAULT = 0;

    /**
     * Sent as the platform field of each entry. It is volatile so changes show up on other
     * threads.
     */
    public static volatile int logSource = 1;

    public final Context context;

    public final Executor executor;

    public final Task task;

    public final boolean enabled;

    public ClearcutEventLogger(Context context, Executor executor, Task task, boolean enabled) {
        this.context = context;
        this.executor = executor;
        this.task = task;
        this.enabled = enabled;
    }

    /**
     * Creates the ClearcutEventLogger from a context and executor.
     *
     * @param context The context to use for logging.
     * @param executor The executor on which the logger is set up and events are logged.
     * @param enabled Whether or not to enable the function of the ClearcutEventLogger. If false, then
     *     data will not be logged.
     */
    public static ClearcutEventLogger create(Context context, Executor executor, boolean enabled) {
        // Setup runs on the executor. When disabled, the task is completed at once so that log
        // calls still finish.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        if (enabled) {
            executor.execute(new DeviceInfoLoader(context, taskCompletionSource));
        } else {
            executor.execute(new SetResultRunnable(taskCompletionSource));
        }
        return new ClearcutEventLogger(
                context, executor, taskCompletionSource.getTask(), enabled);
    }

    /**
     * Logs event {@code code} with a particular timestamp.
     *
     * @param code The integer representing the event type.
     * @param timestamp The timestamp of the event.
     * @return A task representing the completion of the event logging process.
     */
    public Task logEvent(int code, long timestamp) {
        // Logs with no exception, value or extra data.
        return log(code, timestamp, null, null, null);
    }

    /**
     * Logs an event which failed with an exception.
     *
     * @param code The integer representing the event type.
     * @param timestamp The timestamp of the event.
     * @param exception The exception to log.
     * @return A task representing the completion of the event logging process.
     */
    public Task logException(int code, long timestamp, Exception exception) {
        return log(code, timestamp, exception, null, null);
    }

    /**
     * Logs an event which has a particular code, timestamp and value. The map is not used.
     *
     * @param code The integer representing the event type.
     * @param timestamp The timestamp of the event.
     * @param value The value to log with the event.
     * @param properties Unused.
     * @return A task representing the completion of the event logging process.
     */
    public final Task logWithParams(int code, long timestamp, String value, Map properties) {
        return log(code, timestamp, null, value, null);
    }

    /**
     * Logs an event with extra data and no timestamp.
     *
     * @param code The integer representing the event type.
     * @param extraData Arbitrary data to be associated with the event.
     * @return A task representing the completion of the event logging process.
     */
    public Task logWithName(int code, String extraData) {
        // The timestamp is sent as 0.
        return log(code, 0L, null, null, extraData);
    }

    /**
     * Logs an event with extra data.
     *
     * @param code The integer representing the event type.
     * @param timestamp The timestamp of the event.
     * @param extraData Arbitrary data to be associated with the event.
     * @return A task representing the completion of the event logging process.
     */
    public final Task logWithExtra(int code, long timestamp, String extraData) {
        return log(code, timestamp, null, null, extraData);
    }

    /**
     * Builds one entry from the arguments that are not null. The entry is sent only after setup
     * completes, on the same executor.
     */
    public final Task log(int code, long timestamp, Exception exception, String value, String extraData) {
        if (!this.enabled) {
            // Disabled loggers still return a task. It is chained to setup and does no logging.
            return this.task.continueWith(this.executor, TaskSuccessMapper.INSTANCE);
        }
        Context context = this.context;
        AdRequestBuilder2 builder = EventLogEntry.newBuilder();
        builder.setAdUnit(context.getPackageName());
        builder.setTimestamp(timestamp);
        builder.setPlatform(logSource);
        if (exception != null) {
            Object obj = StackTraceHelper.INSTANCE;
            StringWriter stringWriter = new StringWriter();
            // The full stack trace is stored as text, with the exception class name beside it.
            exception.printStackTrace(new PrintWriter(stringWriter));
            builder.setSessionId(stringWriter.toString());
            builder.setUserAgent(exception.getClass().getName());
        }
        if (extraData != null) {
            builder.setLocale(extraData);
        }
        if (value != null) {
            builder.setAppVersion(value);
        }
        // Log tasks wait for the setup task, so when setup fails, every log task fails too.
        return this.task.continueWith(this.executor, new LogEventContinuation(builder, code));
    }
}
