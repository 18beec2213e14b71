/*
 * Builds the platform ReportEventRequest from a report-event input, copying its ad selection id,
 * event key, event data, reporting destinations and input event.
 */
package unnamed;

import android.adservices.adselection.ReportEventRequest;

public final class AdSelectionReportConverter {
    public final ReportEventRequest convertReportEventRequest(ReportEventInput input) {
        // A null input fails here with NullPointerException, before ensureSupported or any getter
        // runs.
        input.getClass();
        ReportEventRequestCompat.ensureSupported();
        return ReportEventRequestCompat.newBuilder(input.getAdSelectionId(),
                input.getEventKey(), input.getEventData(), input.getReportingDestinations())
            .setInputEvent(input.getInputEvent())
            .build();
    }

    public AdSelectionReportConverter(ConstructorMarker marker) {
    }
}
