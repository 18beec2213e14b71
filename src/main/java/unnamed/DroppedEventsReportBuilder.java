/*
 * Accumulates a log source name and dropped-event entries, then builds a report with the list
 * wrapped read-only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DroppedEventsReportBuilder {
    public String logSource = "";
    public List logEventDroppedList = new ArrayList();

    public DroppedEventsReportBuilder addLogEventDropped(DroppedLogEvent logEventDropped) {
        this.logEventDroppedList.add(logEventDropped);
        return this;
    }

    public DroppedEventsReportBuilder setLogEventDroppedList(List<DroppedLogEvent> logEventDroppedList) {
        // The given list is kept, not copied, so later addLogEventDropped calls write into the
        // caller's list.
        this.logEventDroppedList = logEventDroppedList;
        return this;
    }

    public DroppedEventsReportBuilder setLogSource(String logSource) {
        this.logSource = logSource;
        return this;
    }

    public DroppedEventsReport build() {
        // Collections.unmodifiableList wraps without copying, so the report still reflects later
        // additions made through this builder.
        return new DroppedEventsReport(this.logSource, Collections.unmodifiableList(this.logEventDroppedList));
    }
}
