/*
 * Holds one log entry's time in milliseconds, its tag, its message and an integer level, all fixed
 * at construction.
 */
package unnamed;

public final class LogEntry {
    public final long timeMillis;
    public final String tag;
    public final String message;
    public final int level;

    public LogEntry(long timeMillis, String tag, String message, int level) {
        this.timeMillis = timeMillis;
        this.tag = tag;
        this.message = message;
        this.level = level;
    }
}
