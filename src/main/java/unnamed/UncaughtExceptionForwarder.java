/*
 * Passes the settings, thread and throwable unchanged to the wrapped handler, always with false as
 * the final flag.
 */
package unnamed;

/** Forwards uncaught exceptions to the wrapped crash handler. */
public final class UncaughtExceptionForwarder implements CrashHandlerListener {

    public final CrashHandler wrapped;

    public UncaughtExceptionForwarder(CrashHandler wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onUncaughtException(
            TaskArgument settings,
            Thread thread,
            Throwable ex) {
        this.wrapped.handleUncaughtException(settings, thread, ex, false);
    }
}
