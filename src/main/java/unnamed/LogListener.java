/*
 * Callback that receives each LogEvent handed to log.
 */
package unnamed;

public interface LogListener {
    void log(LogEvent event);
}
