/*
 * Continuation run once app settings arrive: it submits pending reports through the report
 * controller, then sends the controller's common session data, and returns a task joining both.
 * The session id goes to the sender only when the reporter reports on demand; otherwise null is
 * passed.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class CrashReportSender implements TaskContinuation3<AppSettings> {

    public final String sessionId;
    public final CrashReporter reporter;

    public CrashReportSender(CrashReporter reporter, String str) {
        this.reporter = reporter;
        this.sessionId = str;
    }

    @Override
    public final Task then(AppSettings appSettings) {
        CrashReporter reporter = this.reporter;
        ReportController reportController = reporter.controller;

        String str = null;

        // With null settings both steps are skipped; a warning is logged and a null-result task is
        // returned.
        if (appSettings == null) {
            CrashlyticsLogger.getLogger().w("Received null app settings, cannot send reports at crash time.");
            return TaskUtils.forResult(null);
        }

        ReportSettings defaultSettings = ReportController.DEFAULT_SETTINGS;
        Task task = reportController.submitPending();

        ReportSender reportSender = reportController.reportSender;

        Report report = reportController.report;

        SessionReportData sessionReportData = report.common;

        if (reporter.reportOnDemand) {
            str = sessionId;
        }

        Task task2 = reportSender.sendReports(sessionReportData, str);

        return TaskUtils.whenAll(task, task2);
    }
}
