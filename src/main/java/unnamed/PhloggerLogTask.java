/*
 * Writes one log entry when run: at the stored level, with the throwable as cause, then formatting
 * msg with args.
 */
package unnamed;

public final class PhloggerLogTask implements Runnable
{
    public PhloggerLogTask(
        final java.util.logging.Level level, Throwable thrown, String msg, Object[] args)
    { this.level = level; this.thrown = thrown; this.msg = msg; this.args = args; }

    @Override
    public final void run()
    {
        // The source location is fixed, so every entry reports the same class, method and line
        // whoever queued the task.
        PhloggerLoggerHolder.instance.atLevel(level)
            .withCause(thrown).withSource("com/google/android/libraries/phenotype/client/Phlogger", "logInternal", 44, "Phlogger.java")
            .log(msg, args);
    }

    public final java.util.logging.Level level;
    public final Throwable thrown;
    public final String msg;
    public final Object[] args;
};
