/*
 * Creates a reporter and exposes its report options and user-agent factory.
 */
package unnamed;

import android.content.Context;

public interface ReporterInitializer {
    void create(Context context, String str, BreadcrumbSink breadcrumbSink, ReportCallback reportCallback);

    NeloReportOptions getNeloReportOptions();

    ContextStringFactory2 getUserAgentFactory();
}
