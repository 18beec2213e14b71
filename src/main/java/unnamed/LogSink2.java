package unnamed;

import java.util.Map;

/**
 * Callback that receives one log entry: a level, a numeric type, a throwable, raw body bytes and a
 * metadata map.
 */
public interface LogSink2 {
    void log(String level, int type, Throwable t, byte[] body, Map metadata);
}
