/*
 * Logger that forwards metadata and sink lookups to a LoggerBase held in an AtomicReference;
 * DEFAULT wraps LoggerBase.getInstance() and is shared through getDefault.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class SwappableLogger extends LoggerBase {
    public static final SwappableLogger DEFAULT = new SwappableLogger(LoggerBase.getInstance());
    public final AtomicReference delegate;

    public SwappableLogger(LoggerBase loggerBase) {
        this.delegate = new AtomicReference(loggerBase);
    }

    public static final SwappableLogger getDefault() {
        return DEFAULT;
    }

    @Override
    public final boolean isLoggable(String name, Level level, boolean flag) {
        ((LoggerBase) this.delegate.get()).isLoggable(name, level, flag);
        return false;
    }

    @Override
    public final LogMetadata getMetadata() {
        // The reference is read on every call, so whichever logger it holds at that moment
        // answers; nothing is cached here.
        return ((LoggerBase) this.delegate.get()).getMetadata();
    }

    @Override
    public final LogSink getLogSink() {
        return ((LoggerBase) this.delegate.get()).getLogSink();
    }
}
