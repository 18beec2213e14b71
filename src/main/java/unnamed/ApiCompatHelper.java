/*
 * Static one-line pass-throughs to Android builder setters and ad-services constructors, each
 * forwarding its arguments unchanged, so call sites can reach these newer platform methods through
 * one class. The class holds no state and has only static members.
 */
package unnamed;

import android.adservices.adselection.ReportEventRequest;
import android.adservices.adselection.ReportImpressionRequest;
import android.app.job.JobInfo;
import android.text.StaticLayout;
import android.view.WindowInsets;

import java.util.List;

public abstract class ApiCompatHelper {

    public static void setJobTraceTag(JobInfo.Builder builder, String tag) {
        builder.setTraceTag(tag);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        // Passing false switches bounds-based width measurement off for the layout being built.
        builder.setUseBoundsForWidth(false);
    }

    /**
     * The int is the platform's inset type mask, and the list of rectangles is handed over as
     * given.
     */
    public static void setBoundingRects(WindowInsets.Builder builder, int i, List rects) {
        builder.setBoundingRects(i, rects);
    }

    public static void setBoundingRectsIgnoringVisibility(WindowInsets.Builder builder, int i, List rects) {
        builder.setBoundingRectsIgnoringVisibility(i, rects);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void noOp() {
    }

    public static ReportImpressionRequest newReportImpressionRequest(long adSelectionId) {
        return new ReportImpressionRequest(adSelectionId);
    }

    public static ReportEventRequest.Builder newReportEventRequestBuilder(long adSelectionId, String eventKey, String eventData, int reportingDestinations) {
        return new ReportEventRequest
                .Builder(adSelectionId, eventKey, eventData, reportingDestinations);
    }
}
