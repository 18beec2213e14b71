/*
 * Logs an event's "string" map entry with a fixed prefix; a missing entry is logged as the text
 * "null".
 */
package unnamed;

import java.util.Map;

public final class LogMessageHandler implements EventHandler2 {
    @Override
    public final void handleEvent(Object obj, Map map) {
        String message = String.valueOf((String) map.get("string"));
        int level = LogConfig.level;
        Logger5.log("Received log message: ".concat(message));
    }
}
