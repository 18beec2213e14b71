/*
 * A log sink whose two log methods ignore all of their arguments, so nothing is recorded.
 */
package unnamed;

public final class NoOpLogSink implements LogSink3 {
    @Override
    public final void log(Throwable throwable, String format) {
    }

    @Override
    public final void log(Throwable throwable, String format, float value) {
    }
}
