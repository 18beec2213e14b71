/*
 * Defines what a logger provides: its name, a level filter, and writing a record view either alone
 * or with a runtime exception.
 */
package unnamed;

import java.util.logging.Level;

public abstract class AbstractLogger {
  public abstract String getName();

  public abstract boolean isLoggable(Level level);

  public abstract void logRecord(LogRecordView logRecordView);

  public abstract void logThrowable(RuntimeException runtimeException, LogRecordView logRecordView);
}
