/*
 * Logger whose atLevel gives callers the shared NO_OP builder when the backend won't log that
 * level, and a new TagLogRecordBuilder otherwise.
 */
package unnamed;

import java.util.logging.Level;

public final class TagLogger extends AbstractLogger {

    /**
     * One instance serves every logger and level, so a disabled level allocates nothing.
     */
    public static final NoOpLogRecordBuilder NO_OP = new NoOpLogRecordBuilder();

    @Deprecated
    public static TagLogger forTag(String str) {
        return new TagLogger(LoggerPlatform.getBackend("Phlogger"));
    }

    public final LogRecordBuilder atLevel(Level level) {
        LoggerBackend backend = (LoggerBackend) this.backend;
        boolean loggable = backend.isLoggable(level);
        LoggerPlatform.shouldForceLogging(backend.getLoggerName(), level, loggable);
        if (!loggable) {
            return NO_OP;
        }
        return new TagLogRecordBuilder(this, level);
    }

    public TagLogger(Object obj) {
        super(obj);
    }
}
