/*
 * Writes debug events as one-line JSON through Logger6, only while the debugLogging flag is on.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;

public final class JsonEventLogger {
    public final Clock clock;

    public JsonEventLogger(Clock clock) {
        this.clock = clock;
    }

    /**
     * Example: components [a], source s, event e and args 1 and null give
     * {"timestamp":…,"source":"s","event":"e","components":["a"],"params":["1",null]} after the
     * prefix.
     */
    public final void log(List components, String source, String event, Object... args) {
        if (((Boolean) FlagRegistry.debugLogging.getValue()).booleanValue()) {
            // The clock must be a DefaultClock or the cast throws ClassCastException.
            long currentTimeMillis = ((DefaultClock) this.clock).currentTimeMillis();
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            try {
                jsonWriter.beginObject();
                jsonWriter.name("timestamp").value(currentTimeMillis);
                jsonWriter.name("source").value(source);
                jsonWriter.name("event").value(event);
                jsonWriter.name("components").beginArray();
                Iterator it = components.iterator();
                while (it.hasNext()) {
                    // Each component is written as its toString text; a null component throws
                    // NullPointerException.
                    jsonWriter.value(it.next().toString());
                }
                jsonWriter.endArray();
                jsonWriter.name("params").beginArray();
                for (Object obj : args) {
                    // Null arguments become JSON null instead of failing on toString.
                    jsonWriter.value(obj != null ? obj.toString() : null);
                }
                jsonWriter.endArray();
                jsonWriter.endObject();
                jsonWriter.flush();
                jsonWriter.close();
            } catch (IOException e) {
                int level = LoggingConfig.level;
                Logger6.logError("unable to log", e);
            }
            String stringWriter2 = stringWriter.toString();
            int level = LoggingConfig.level;
            // Capacity covers the seven-character prefix plus the JSON text.
            StringBuilder sb = new StringBuilder(String.valueOf(stringWriter2).length() + 7);
            sb.append("AD-DBG ");
            sb.append(stringWriter2);
            Logger6.logDebug(sb.toString());
        }
    }
}
