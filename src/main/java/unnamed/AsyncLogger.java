/*
 * Hands a log record to an executor instead of logging on the caller's thread. Both overloads wrap
 * a PhloggerLogTask in TaskWrapper before executing it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Level;

public abstract class AsyncLogger {

    public static final void logAsync(Level level, Executor exec, Throwable cause, String format, Object... args) {
        exec.execute(TaskWrapper.wrap(new PhloggerLogTask(level, cause, format, args)));
    }

    public static final void logAsync(Level level, Executor exec, String format, Object... args) {
        // Same path as the overload above, with a null cause, so the record carries no throwable.
        exec.execute(TaskWrapper.wrap(new PhloggerLogTask(level, null, format, args)));
    }
}
