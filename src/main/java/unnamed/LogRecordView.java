/*
 * Exposes one log record's data through getters only, giving callers no way to change it.
 */
package unnamed;

import java.util.logging.Level;

public interface LogRecordView {
    Level getLevel();

    long getMillis();

    LogSite getSource();

    LogMessage getMessage();

    Object[] getParameters();

    Object getThrown();

    boolean isLoggable();

    LogContext getContext();
}
