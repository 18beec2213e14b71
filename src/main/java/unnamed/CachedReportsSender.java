/*
 * Runs as a task continuation once app settings arrive. With settings present, it initializes the
 * report manager, sends cached reports on the manager's common worker and completes the manager's
 * send signal. With null settings it only logs a warning. Either way it returns an already
 * completed task whose result is null.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class CachedReportsSender implements TaskContinuation3 {
    public final ReportingController controller;

    public CachedReportsSender(ReportingController controller) {
        this.controller = controller;
    }

    /**
     * Untyped bridge: the argument is cast to AppSettingsData, so a value of another type throws
     * ClassCastException.
     */
    @Override
    public Task then(Object appSettingsData) {
        return then((AppSettingsData) appSettingsData);
    }

    public Task then(AppSettingsData appSettingsData) {
        ReportManager manager = controller.reportManager;
        if (appSettingsData == null) {
            CrashlyticsLogger
            .getLogger()
            .w("Received null app settings at app startup. Cannot send cached reports");
            return Tasks.forResult(null);
        }
        ReportsFilter reportsFilter = ReportManager.reportsFilter;
        // The manager is initialized before sending.
        manager.initialize();
        manager.reportSender.sendReports(manager.workers.common);
        manager.sendCompletion.trySetResult(null);
        return Tasks.forResult(null);
    }

}
