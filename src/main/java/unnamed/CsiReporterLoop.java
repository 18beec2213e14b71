/*
 * Drains the reporter's queue on the calling thread, blocking for each report. When a report's
 * endpoint has a non-empty first value, it builds endpoints from the base set plus the report's
 * parameters and sends the report. An interruption while taking or reading a report is logged and
 * ends the loop.
 */
package unnamed;

import android.text.TextUtils;

public final class CsiReporterLoop implements Runnable {
    public final CsiReporter reporter;

    public CsiReporterLoop(CsiReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        final CsiReporter csiReporter = this.reporter;
        while (true) {
            CsiReport reportItem;
            StringPair endpoint;
            try {
                reportItem = (CsiReport) csiReporter.queue.take();
                endpoint = reportItem.getEndpoint();
            } catch (InterruptedException e) {
                int logLevel = LogTags.logLevel;
                Logger5.logError("CsiReporter:reporter interrupted", e);
                return;
            }
            // A null or empty first value drops the report.
            if (!TextUtils.isEmpty(endpoint.getFirst())) {
                final Endpoints endpointManager = csiReporter.buildEndpoints(csiReporter.baseEndpoints, reportItem.getParameters());
                csiReporter.report(endpointManager, endpoint);
            }
        }
    }
}
